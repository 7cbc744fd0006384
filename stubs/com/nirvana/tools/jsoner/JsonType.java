// Stand-in for the JSON helper library bundled with the carrier one-click login SDK (com.nirvana.tools.jsoner).
package com.nirvana.tools.jsoner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type: callers subclass it anonymously, new JsonType&lt;Model&gt;() {}.
 */
public abstract class JsonType<T> {

    private final Type type;

    protected JsonType() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("JsonType needs a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
