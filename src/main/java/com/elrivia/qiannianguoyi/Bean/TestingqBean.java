/*
 * Maps the vendor's command answer, whose msg object uses the digit keys "0" to "8", onto Java
 * fields. A Java field cannot be named by a digit, so each field carries @SerializedName with its
 * key. The number in each get_$n or set_$n accessor matches that key.
 */
package com.elrivia.qiannianguoyi.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * The device vendor's answer to a command request: code 0 is success, and msg holds the nine
 * bytes to send to the toilet under the keys "0" to "8". The lower-case names are the vendor's
 * keys.
 */
public class TestingqBean {

    /**
     * Check code against 0 before using msg. An absent code also reads as 0, so a success code
     * does not prove msg was sent, and msg can still be null.
     */
    private int code;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Byte values 0 to 255; callers keep the low 8 bits of each.
     */
    public static class MsgBean {

        /**
         * The annotation, not the field name, binds this field to its JSON key. Changing the
         * string to another digit moves the value to a different byte.
         */
        @SerializedName("0")
        private int _$0;
        @SerializedName("1")
        private int _$1;
        @SerializedName("2")
        private int _$2;
        @SerializedName("3")
        private int _$3;
        @SerializedName("4")
        private int _$4;
        @SerializedName("5")
        private int _$5;
        @SerializedName("6")
        private int _$6;
        @SerializedName("7")
        private int _$7;
        /**
         * Last of the nine keys. A missing key leaves its field at 0 instead of failing the parse,
         * so a short msg object still yields nine values.
         */
        @SerializedName("8")
        private int _$8;

        public int get_$0() {
            return _$0;
        }

        public void set_$0(int _$0) {
            this._$0 = _$0;
        }

        public int get_$1() {
            return _$1;
        }

        public void set_$1(int _$1) {
            this._$1 = _$1;
        }

        public int get_$2() {
            return _$2;
        }

        public void set_$2(int _$2) {
            this._$2 = _$2;
        }

        public int get_$3() {
            return _$3;
        }

        public void set_$3(int _$3) {
            this._$3 = _$3;
        }

        public int get_$4() {
            return _$4;
        }

        public void set_$4(int _$4) {
            this._$4 = _$4;
        }

        public int get_$5() {
            return _$5;
        }

        public void set_$5(int _$5) {
            this._$5 = _$5;
        }

        public int get_$6() {
            return _$6;
        }

        public void set_$6(int _$6) {
            this._$6 = _$6;
        }

        public int get_$7() {
            return _$7;
        }

        public void set_$7(int _$7) {
            this._$7 = _$7;
        }

        public int get_$8() {
            return _$8;
        }

        public void set_$8(int _$8) {
            this._$8 = _$8;
        }
    }
}
