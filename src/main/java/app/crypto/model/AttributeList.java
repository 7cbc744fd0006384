/*
 * Pairs an algorithm identifier with a list of attributes, encoded as a sequence whose second
 * element is itself a sequence of attributes. Both the array constructor and getItems copy the
 * array, so later changes to a caller's array do not reach the stored items.
 */
package app.crypto.model;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

import org.bouncycastle.asn1.x509.Attribute;

public class AttributeList extends ASN1Object {

    private final org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm;
    private final Attribute[] items;

    public static AttributeList fromObject(Object obj) {
        if (obj instanceof AttributeList) return (AttributeList) obj;
        if (obj != null) return new AttributeList(ASN1Sequence.getInstance(obj));
        return null;
    }

    private AttributeList(ASN1Sequence seq) {
        this.algorithm = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        // The second element must be a sequence; each member is converted to an Attribute in
        // order, so an empty sequence gives an empty array.
        ASN1Sequence set = ASN1Sequence.getInstance(seq.getObjectAt(1));
        this.items = new Attribute[set.size()];
        for (int i = 0; i < this.items.length; i++) {
            this.items[i] = Attribute.getInstance(set.getObjectAt(i));
        }
    }

    public AttributeList(org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm, Attribute[] items) {
        this.algorithm = algorithm;
        this.items = new Attribute[items.length];
        System.arraycopy(items, 0, this.items, 0, items.length);
    }

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getAlgorithm() {
        return algorithm;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        v.add(algorithm);
        // Attributes are written in array order as a DER sequence, matching what the parsing
        // constructor reads back.
        v.add(new DERSequence(items));
        return new DERSequence(v);
    }

    public Attribute[] getItems() {
        Attribute[] copy = new Attribute[items.length];
        System.arraycopy(items, 0, copy, 0, items.length);
        return copy;
    }
}
