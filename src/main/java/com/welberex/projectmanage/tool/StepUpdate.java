/*
 * Reads and writes the guide progress stored through SaveUtils. Each update loads the saved
 * PeriodBean, or a fresh default one, changes some fields and saves it back. updateUserInfo
 * instead marks the saved login record.
 */
package com.welberex.projectmanage.tool;

import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PeriodBean;

/**
 * 新手引导的进度：当前步骤和是否完成，存在 SaveUtils 的 PeriodBean 里
 */
public class StepUpdate {

    /**
     * When nothing is saved, starts from step 0, not complete and not skipped.
     */
    private static PeriodBean getPeriod() {
        PeriodBean period = SaveUtils.getPeriod();
        if (period == null) {
            period = new PeriodBean();
            period.setStep(0);
            period.setComplate(false);
            period.setSkip(false);
        }
        return period;
    }

    /**
     * 当前引导到第几步；没有记录时为 0
     */
    public static int getCurrentStep() {
        // Reads without creating or saving a default.
        PeriodBean period = SaveUtils.getPeriod();
        return period == null ? 0 : period.getStep();
    }

    /**
     * Changes only the step. The complete and skip flags keep their saved values.
     */
    public static void update(int step) {
        PeriodBean period = getPeriod();
        period.setStep(step);
        SaveUtils.savePeriod(period);
    }

    public static void update(int step, boolean complate) {
        PeriodBean period = getPeriod();
        period.setStep(step);
        period.setComplate(complate);
        SaveUtils.savePeriod(period);
    }

    /**
     * 引导全部完成
     */
    public static void Complate() {
        // Keeps the saved step and sets only the completion flag.
        PeriodBean period = getPeriod();
        period.setComplate(true);
        SaveUtils.savePeriod(period);
    }

    /**
     * 服务器记下体验完成后，本地登录信息也记为体验已完成（fiveTry 为 1：不再引导）
     */
    public static void updateUserInfo() {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        // With no saved login there is nothing to update.
        if (loginSuccessBean == null) {
            return;
        }
        loginSuccessBean.setFiveTry(1);
        BeanTool.updateLoginSuccessBean(loginSuccessBean);
    }
}
