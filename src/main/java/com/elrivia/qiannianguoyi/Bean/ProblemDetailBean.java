/*
 * Holds a pair of strings, a problem and its explanation, that are set and read through plain
 * getters and setters with no checks.
 */
package com.elrivia.qiannianguoyi.Bean;

public class ProblemDetailBean {

    private String Problem;
    private String explain;

    public String getProblem() {
        return Problem;
    }

    public void setProblem(String problem) {
        Problem = problem;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
