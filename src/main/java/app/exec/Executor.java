package app.exec;

import expr.CodeReader;
import expr.Operand;
import expr.OperandTable;
import logging.Log;

/**
 * Base of the expression executors: reads operands from the compiled code and keeps the id of
 * the register that takes the result (cursor).
 */
public class Executor {

    /** Operand types in the code: literals and registers. */
    public static final int TYPE_INT = 1;
    public static final int TYPE_FLOAT = 2;
    public static final int TYPE_STRING = 3;
    public static final int TYPE_REGISTER = 4;

    public static final int RESULT_DONE = 1;
    public static final int RESULT_ERROR = 2;

    protected CodeReader source;
    protected OperandTable table;
    protected int cursor;
    protected Object target;

    public void setCode(CodeReader source, OperandTable table) {
        this.source = source;
        this.table = table;
    }

    /**
     * Starts one instruction on target; subclasses read its operands and return RESULT_DONE once
     * the result is stored. Until then the result is RESULT_ERROR.
     */
    public int execute(Object object) {
        target = object;
        cursor = 0;
        return RESULT_ERROR;
    }

    /**
     * The next operand of the given type; a register operand also becomes the result register.
     */
    public Operand operandAt(int type) {
        Operand operand = new Operand();
        switch (type) {
            case TYPE_INT:
                operand.setInt(source.nextInt());
                break;
            case TYPE_FLOAT:
                operand.setFloat(Float.intBitsToFloat(source.nextInt()));
                break;
            case TYPE_STRING:
                operand.setString(source.nextString());
                break;
            case TYPE_REGISTER:
                cursor = source.nextInt();
                return table.lookup(cursor);
            default:
                Log.warn("Executor", "operand type error:" + type);
        }
        return operand;
    }
}
