/*
 * Runs a select instruction after the base execute. A short packs three operand indices; a table
 * lookup by cursor gives an operand, and its assignTo is called with the second or third operand
 * depending on whether the first is truthy. The method returns 1 when the condition kind is
 * handled and 2 when it is not. On a failed lookup it returns the base result.
 */
package app.exec;

import android.text.TextUtils;

import logging.Log;

import expr.Operand;

public class TerExecutor extends Executor {
    private static final String TAG = "TerExecutor_TMTEST";

    @Override
    public int execute(Object object) {
        int ans = super.execute(object);

        // Bits 0-2 pick the condition, bits 3-5 the true target and bits 6-8 the false target. For
        // example, 0x0051 gives n=1, p=2 and q=1.
        short s = source.nextShort();
        int n = s & 7;
        int p = s >> 3 & 7;
        int q = s >> 6 & 7;
        Operand opn = operandAt(n);
        Operand opp = operandAt(p);
        Operand opq = operandAt(q);

        // A new cursor int is read only when no index equals 4; otherwise the current cursor is
        // used for the lookup.
        if (4 != n && 4 != p && 4 != q) {
            cursor = source.nextInt();
        }

        Operand op = table.lookup(cursor);
        if (op != null) {
            switch (opn.kind) {
                case 1: {
                    // integer condition
                    if (opn.intValue() != 0) {
                        op.assignTo(opp);
                    } else {
                        op.assignTo(opq);
                    }
                    ans = 1;
                    break;
                }
                case 2: {
                    // floating-point condition
                    double d = opn.doubleValue();
                    // Values within 1e-7 of zero count as false, so tiny rounding residue does not
                    // pick the true target.
                    if (d > 0.0000001 || d < -0.0000001) {
                        op.assignTo(opp);
                    } else {
                        op.assignTo(opq);
                    }
                    ans = 1;
                    break;
                }
                case 3: {
                    // string condition
                    String string = opn.stringValue();
                    if (!TextUtils.isEmpty(string)) {
                        op.assignTo(opp);
                    } else {
                        op.assignTo(opq);
                    }
                    ans = 1;
                    break;
                }
                // Any other kind logs the condition index and returns 2 without assigning
                // anything.
                default: {
                    Log.warn(TAG, "type error:" + n);
                    ans = 2;
                }
            }
        }

        return ans;
    }
}
