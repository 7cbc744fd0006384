package app.exec;

import expr.Operand;
import logging.Log;

/**
 * Base of the dividing assignment (a /= b): reads the target register and the divisor, and
 * hands both values to the method for their kinds, which stores the result in the target.
 */
public abstract class DivideAssignExecutor extends Executor {

    @Override
    public int execute(Object object) {
        int ans = super.execute(object);
        short s = source.nextShort();
        Operand left = operandAt(s & 7);
        Operand right = operandAt(s >> 3 & 7);
        boolean leftInt = left.kind == Operand.KIND_INT;
        boolean rightInt = right.kind == Operand.KIND_INT;
        boolean leftNumber = leftInt || left.kind == Operand.KIND_FLOAT;
        boolean rightNumber = rightInt || right.kind == Operand.KIND_FLOAT;
        if (!leftNumber || !rightNumber) {
            Log.warn("DivideAssignExecutor", "type error:" + left.kind + "," + right.kind);
            return ans;
        }
        if (leftInt && rightInt) {
            divideIntByInt(left, left.intValue(), right.intValue());
        } else if (leftInt) {
            divideIntByFloat(left, left.intValue(), right.floatValue());
        } else if (rightInt) {
            divideFloatByInt(left, left.floatValue(), right.intValue());
        } else {
            divideFloatByFloat(left, left.floatValue(), right.floatValue());
        }
        return RESULT_DONE;
    }

    public abstract void divideIntByFloat(Operand operand, int dividend, float divisor);

    public abstract void divideFloatByInt(Operand operand, float dividend, int divisor);

    public abstract void divideIntByInt(Operand operand, int dividend, int divisor);

    public abstract void divideFloatByFloat(Operand operand, float dividend, float divisor);
}
