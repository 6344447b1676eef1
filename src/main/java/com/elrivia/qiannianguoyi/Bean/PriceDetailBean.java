/*
 * Holds one selectable price entry: a number, plus a price and a count kept as strings, along with
 * three boolean flags that start false.
 */
package com.elrivia.qiannianguoyi.Bean;

public class PriceDetailBean {

    /**
     * All three flags start false. The constructor sets only isOnly, so isSelect and isFoc change
     * only through their setters.
     */
    private boolean isSelect=false;
    private boolean isOnly=false;
    private boolean isFoc=false;

    public boolean isFoc() {
        return isFoc;
    }

    public void setFoc(boolean foc) {
        isFoc = foc;
    }

    public boolean isOnly() {
        return isOnly;
    }

    public void setOnly(boolean only) {
        isOnly = only;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private int No;
    private String Price;
    private String Count;

    /**
     * This is the only constructor, so every instance must be given No, Price, Count and isOnly.
     * Price and Count are stored as given, with no numeric parsing.
     */
    public PriceDetailBean(int no, String price, String count, boolean isOnly) {
        No = no;
        Price = price;
        Count = count;
        this.isOnly=isOnly;
    }

    public int getNo() {
        return No;
    }

    public void setNo(int No) {
        this.No = No;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }
}
