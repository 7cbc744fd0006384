// Stand-in for the vivo ad SDK's template engine: the ids of the templates' attribute names.
package ad.config;

public class AttributeIds {
    /**
     * The id of an attribute name, as the compiled templates carry it: the name's hash code ("src" is 114148). The engine registers
     * no names of its own, so create changes nothing.
     */
    public int getInt(String name, boolean create) {
        return name == null ? 0 : name.hashCode();
    }
}
