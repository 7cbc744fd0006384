package com.elravo.adn.huichuan.feedback;

/**
 * How a click went: its result code and how many steps it took.
 */
public class FeedbackParams {

    public final int resultCode;
    public final int clickSteps;

    public FeedbackParams(int resultCode, int clickSteps) {
        this.resultCode = resultCode;
        this.clickSteps = clickSteps;
    }
}
