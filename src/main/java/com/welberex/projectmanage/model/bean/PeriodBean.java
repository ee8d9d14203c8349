/*
 * Serializable holder for two nullable Boolean flags and an int step, each behind a getter and
 * setter.
 */
package com.welberex.projectmanage.model.bean;

import java.io.Serializable;

public class PeriodBean implements Serializable {
    /**
     * Both flags are boxed and null until set, so unboxing them without a null check throws
     * NullPointerException.
     */
    private Boolean skip;
    private Boolean complate;

    public Boolean getSkip() {
        return skip;
    }

    public void setSkip(Boolean skip) {
        this.skip = skip;
    }

    public Boolean getComplate() {
        return complate;
    }

    public void setComplate(Boolean complate) {
        this.complate = complate;
    }

    private int step;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
