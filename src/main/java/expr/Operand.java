package expr;

/**
 * One value of the view-expression engine: an int, a float or a string, told apart by kind.
 */
public class Operand {

    public static final int KIND_NONE = 0;
    public static final int KIND_INT = 1;
    public static final int KIND_FLOAT = 2;
    public static final int KIND_STRING = 3;

    public int kind = KIND_NONE;
    private int intVal;
    private float floatVal;
    private String stringVal;

    public void setInt(int value) {
        kind = KIND_INT;
        intVal = value;
    }

    public void setFloat(float value) {
        kind = KIND_FLOAT;
        floatVal = value;
    }

    public void setString(String value) {
        kind = KIND_STRING;
        stringVal = value;
    }

    public int intValue() {
        return kind == KIND_FLOAT ? (int) floatVal : intVal;
    }

    public float floatValue() {
        return kind == KIND_INT ? intVal : floatVal;
    }

    public double doubleValue() {
        return floatValue();
    }

    public String stringValue() {
        switch (kind) {
            case KIND_INT:
                return String.valueOf(intVal);
            case KIND_FLOAT:
                return String.valueOf(floatVal);
            default:
                return stringVal;
        }
    }

    /**
     * This operand takes the kind and value of source.
     */
    public void assignTo(Operand source) {
        kind = source.kind;
        intVal = source.intVal;
        floatVal = source.floatVal;
        stringVal = source.stringVal;
    }
}
