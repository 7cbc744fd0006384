package app.crypto.model;

import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.DerSequence;

import x509.Attribute;

public class AttributeList extends Asn1Object {

    private final algo.AlgorithmSpec algorithm;
    private final Attribute[] items;

    public static AttributeList fromObject(Object obj) {
        if (obj instanceof AttributeList) return (AttributeList) obj;
        if (obj != null) return new AttributeList(Asn1Sequence.getInstance(obj));
        return null;
    }

    private AttributeList(Asn1Sequence seq) {
        this.algorithm = algo.AlgorithmSpec.getInstance(seq.getObjectAt(0));
        Asn1Sequence set = Asn1Sequence.getInstance(seq.getObjectAt(1));
        this.items = new Attribute[set.size()];
        for (int i = 0; i < this.items.length; i++) {
            this.items[i] = Attribute.getInstance(set.getObjectAt(i));
        }
    }

    public AttributeList(algo.AlgorithmSpec algorithm, Attribute[] items) {
        this.algorithm = algorithm;
        this.items = new Attribute[items.length];
        System.arraycopy(items, 0, this.items, 0, items.length);
    }

    public algo.AlgorithmSpec getAlgorithm() {
        return algorithm;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        asn1.Asn1EncodableVector v = new asn1.Asn1EncodableVector(2);
        v.add(algorithm);
        v.add(new DerSequence(items));
        return new DerSequence(v);
    }

    public Attribute[] getItems() {
        Attribute[] copy = new Attribute[items.length];
        System.arraycopy(items, 0, copy, 0, items.length);
        return copy;
    }
}
