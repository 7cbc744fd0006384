/*
 * Models an ASN.1 SEQUENCE with one or two inner sequences, the required one holding
 * AlgorithmIdentifier items. The public constructors build it from Java arrays or a single
 * identifier, and getInstance parses an existing ASN1Sequence. toASN1Primitive writes it back as
 * DER, and the two getters turn each inner sequence's elements back into typed arrays.
 */
package app.sequence;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * A sequence of one required list of {@link AlgorithmIdentifier} items, optionally followed
 * by a list of {@link ASN1TaggedObject}s.
 */
public class ItemSequence extends ASN1Object {
    /**
     * Set by every constructor.
     */
    public ASN1Sequence primary;
    /**
     * Null when absent. In that case toASN1Primitive omits it and getSecondaryItems returns null.
     */
    public ASN1Sequence secondary;

    public ItemSequence(AlgorithmIdentifier contentEncryptionAlgorithm) {
        this.primary = new DERSequence(contentEncryptionAlgorithm);
    }

    private ItemSequence(ASN1Sequence seq) {
        // Accepts only one or two elements; for example, a three-element sequence throws.
        if ((seq.size() < 1) || (seq.size() > 2)) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        } else {
            this.primary = ASN1Sequence.getInstance(seq.getObjectAt(0));
            if (seq.size() > 1) {
                // The second element must itself be a sequence, otherwise ASN1Sequence.getInstance
                // throws.
                this.secondary = ASN1Sequence.getInstance(seq.getObjectAt(1));
            }
        }
    }

    public ItemSequence(AlgorithmIdentifier[] contentEncryptionAlgorithm) {
        this.primary = new DERSequence(contentEncryptionAlgorithm);
    }

    public ItemSequence(AlgorithmIdentifier[] primary, ASN1TaggedObject[] secondary) {
        this.primary = new DERSequence(primary);
        // A null array leaves secondary absent, but an empty array still encodes as an empty
        // SEQUENCE.
        if (secondary != null)
            this.secondary = new DERSequence(secondary);
    }

    /**
     * Returns the object itself if it already is an ItemSequence, wraps an ASN1Sequence,
     * and returns null for anything else.
     *
     * @param obj the object we want converted.
     */
    public static ItemSequence getInstance(
            Object obj) {
        if (obj == null || obj instanceof ItemSequence) {
            return (ItemSequence) obj;
        }
        if (obj instanceof ASN1Sequence) {
            return new ItemSequence((ASN1Sequence) obj);
        }
        // Other inputs, such as a bare tagged object, give null instead of an exception.
        return null;
    }

    public ASN1TaggedObject[] getSecondaryItems() {
        if (this.secondary == null)
            return null;
        ASN1TaggedObject[] items = new ASN1TaggedObject[this.secondary.size()];
        // Each element goes through ASN1TaggedObject.getInstance, which throws if an element is
        // not tagged.
        for (int i = 0; i != this.secondary.size(); i++)
            items[i] = ASN1TaggedObject.getInstance(this.secondary.getObjectAt(i));
        return items;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Primary is always written first and secondary second, which is the positional order the
        // parsing constructor reads back.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(this.primary);
        if (this.secondary != null)
            v.add(this.secondary);
        return new DERSequence(v);
    }

    public AlgorithmIdentifier[] getPrimaryNames() {
        AlgorithmIdentifier[] names = new AlgorithmIdentifier[this.primary.size()];
        // Each element is converted with AlgorithmIdentifier.getInstance, so a malformed entry
        // throws here rather than at parse time.
        for (int i = 0; i != this.primary.size(); i++)
            names[i] = AlgorithmIdentifier.getInstance(this.primary.getObjectAt(i));
        return names;
    }
}
