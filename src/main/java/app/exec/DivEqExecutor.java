/*
 * Divide-assign handlers that store each quotient into the operand for all four int and float
 * pairings.
 */
package app.exec;

import logging.Log;

import expr.Operand;

public class DivEqExecutor extends DivideAssignExecutor {
    private static final String TAG = "DivEqExecutor";

    @Override
    public void divideIntByFloat(Operand operand, int dividend, float divisor) {
        operand.setFloat(dividend / divisor);
    }

    @Override
    public void divideFloatByInt(Operand operand, float dividend, int divisor) {
        // Float division by zero gives Infinity or NaN instead of throwing, so a value is still
        // stored after the warning.
        if (divisor == 0) {
            Log.warn("DivEqExecutor" , "div zero");
        }
        operand.setFloat(dividend / divisor);
    }

    @Override
    public void divideIntByInt(Operand operand, int dividend, int divisor) {
        // Int division by zero would throw, so this returns and leaves the operand unchanged; 7/2
        // stores 3.
        if (divisor == 0) {
            Log.warn("DivEqExecutor" , "div zero");
            return;
        }

        operand.setInt(dividend / divisor);
    }

    @Override
    public void divideFloatByFloat(Operand operand, float dividend, float divisor) {
        operand.setFloat(dividend / divisor);
    }
}
