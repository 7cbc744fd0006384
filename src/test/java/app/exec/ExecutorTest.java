package app.exec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

import expr.CodeReader;
import expr.Operand;
import expr.OperandTable;

/** The ternary and the dividing assignment of the view-expression engine. */
@RunWith(RobolectricTestRunner.class)
public class ExecutorTest {

    private static CodeReader code(short types, int... words) {
        ByteBuffer buffer = ByteBuffer.allocate(2 + 4 * words.length);
        buffer.putShort(types);
        for (int word : words) {
            buffer.putInt(word);
        }
        return new CodeReader(buffer.array());
    }

    private static short types(int... kinds) {
        int s = 0;
        for (int i = 0; i < kinds.length; i++) {
            s |= kinds[i] << (3 * i);
        }
        return (short) s;
    }

    @Test
    public void ternaryStoresTheBranchTheConditionPicks() {
        OperandTable table = new OperandTable();
        TerExecutor ter = new TerExecutor();
        short intLiterals = types(Executor.TYPE_INT, Executor.TYPE_INT, Executor.TYPE_INT);

        ter.setCode(code(intLiterals, 1, 10, 20, 7), table);
        assertEquals(Executor.RESULT_DONE, ter.execute(null));
        assertEquals(10, table.lookup(7).intValue());

        ter.setCode(code(intLiterals, 0, 10, 20, 7), table);
        ter.execute(null);
        assertEquals(20, table.lookup(7).intValue());

        short floatCondition = types(Executor.TYPE_FLOAT, Executor.TYPE_INT, Executor.TYPE_INT);
        ter.setCode(code(floatCondition, Float.floatToIntBits(0f), 10, 20, 8), table);
        ter.execute(null);
        assertEquals(20, table.lookup(8).intValue());
    }

    @Test
    public void divideAssignKeepsIntsWholeAndTurnsFloat() {
        OperandTable table = new OperandTable();
        DivEqExecutor div = new DivEqExecutor();
        table.lookup(5).setInt(7);

        div.setCode(code(types(Executor.TYPE_REGISTER, Executor.TYPE_INT), 5, 2), table);
        assertEquals(Executor.RESULT_DONE, div.execute(null));
        assertEquals(Operand.KIND_INT, table.lookup(5).kind);
        assertEquals(3, table.lookup(5).intValue());

        div.setCode(code(types(Executor.TYPE_REGISTER, Executor.TYPE_FLOAT), 5, Float.floatToIntBits(2f)), table);
        div.execute(null);
        assertEquals(Operand.KIND_FLOAT, table.lookup(5).kind);
        assertEquals(1.5, table.lookup(5).doubleValue(), 1e-6);
    }

    @Test
    public void intDivideAssignByZeroKeepsTheTarget() {
        OperandTable table = new OperandTable();
        DivEqExecutor div = new DivEqExecutor();
        table.lookup(5).setInt(7);

        div.setCode(code(types(Executor.TYPE_REGISTER, Executor.TYPE_INT), 5, 0), table);
        div.execute(null);
        assertEquals(7, table.lookup(5).intValue());
    }
}
