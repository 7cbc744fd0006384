package app.exec;

import logging.Log;

import expr.Operand;

public class DivEqExecutor extends DivideAssignExecutor {
    private static final String TAG = "DivEqExecutor";

    @Override
    public void divideIntByFloat(Operand operand, int i1, float f1) {
        operand.setFloat(i1 / f1);
    }

    @Override
    public void divideFloatByInt(Operand operand, float f1, int i1) {
        if (i1 == 0) {
            Log.warn("DivEqExecutor" , "div zero");
        }
        operand.setFloat(f1 / i1);
    }

    @Override
    public void divideIntByInt(Operand operand, int i1, int i2) {
        if (i2 == 0) {
            Log.warn("DivEqExecutor" , "div zero");
        }

        operand.setInt(i1 / i2);
    }

    @Override
    public void divideFloatByFloat(Operand operand, float f1, float f2) {
        operand.setFloat(f1 / f2);
    }
}
