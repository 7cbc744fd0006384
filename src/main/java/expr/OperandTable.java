package expr;

import android.util.SparseArray;

/**
 * The registers of the expression engine, by id; a register is made on first use.
 */
public class OperandTable {

    private final SparseArray<Operand> registers = new SparseArray<>();

    public Operand lookup(int id) {
        Operand operand = registers.get(id);
        if (operand == null) {
            operand = new Operand();
            registers.put(id, operand);
        }
        return operand;
    }
}
