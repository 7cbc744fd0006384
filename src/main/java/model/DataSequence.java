/*
 * Models an ASN.1 SEQUENCE made of an optional explicitly tagged NamingAuthority, a sequence of
 * DirectoryString entries, an optional sequence of object identifiers, an optional PrintableString
 * label and an optional octet string. Instances come either from the public constructor or from
 * fromObject, which parses an ASN1Sequence with the private constructor. toASN1Primitive writes
 * the fields back in the order that parser reads them and leaves out absent ones. The getters
 * convert the stored sequences into typed arrays on each call.
 */
package model;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1PrintableString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.isismtt.x509.NamingAuthority;
import org.bouncycastle.asn1.x500.DirectoryString;

public class DataSequence extends ASN1Object
{
    /**
     * Fields left null are omitted from the encoding; only entries is set on every path through
     * both constructors.
     */
    private NamingAuthority        client;
    private ASN1Sequence entries;
    private ASN1Sequence oids;
    private String     label;
    private ASN1OctetString extra;

    /**
     * 定义所有的DataSequence的属性Id
     */
    public static final ASN1ObjectIdentifier oid1 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".1");
    /**
     * Each constant appends its own number, 1 to 19, as one more arc to the same NamingAuthority
     * base identifier, so oid2 is that base followed by .2.
     */
    public static final ASN1ObjectIdentifier oid2 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".2");
    public static final ASN1ObjectIdentifier oid3 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".3");
    public static final ASN1ObjectIdentifier oid4 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".4");
    public static final ASN1ObjectIdentifier oid5 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".5");
    public static final ASN1ObjectIdentifier oid6 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".6");
    public static final ASN1ObjectIdentifier oid7 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".7");
    public static final ASN1ObjectIdentifier oid8 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".8");
    public static final ASN1ObjectIdentifier oid9 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".9");
    public static final ASN1ObjectIdentifier oid10 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".10");
    public static final ASN1ObjectIdentifier oid11 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".11");
    public static final ASN1ObjectIdentifier oid12 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".12");
    public static final ASN1ObjectIdentifier oid13 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".13");
    public static final ASN1ObjectIdentifier oid14 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".14");
    public static final ASN1ObjectIdentifier oid15 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".15");
    public static final ASN1ObjectIdentifier oid16 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".16");
    public static final ASN1ObjectIdentifier oid17 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".17");
    public static final ASN1ObjectIdentifier oid18 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".18");
    public static final ASN1ObjectIdentifier oid19 = new ASN1ObjectIdentifier(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern + ".19");
    
    /**
     * client, label and extra are stored as given, and any of them may be null to leave that
     * element out.
     */
    public DataSequence(NamingAuthority client, DirectoryString[] entries, ASN1ObjectIdentifier[] oids, String label, ASN1OctetString extra)
    {
        this.client = client;
        // Entries are always wrapped as a DERSequence, while oids stay null when none are given so
        // that toASN1Primitive() leaves them out.
        this.entries = new DERSequence(entries);
        if (null != oids) this.oids = new DERSequence(oids);
        this.label = label;
        this.extra = extra;
    }
    
    /**
     * Reads elements by position: after the optional tagged client and the required entries, up to
     * three more slots follow, and each later slot accepts fewer types. Example: a sequence
     * [entries, PrintableString, DEROctetString] fills label from the second slot and extra from
     * the third. A sequence of more than five elements is rejected before anything is read.
     */
    private DataSequence(ASN1Sequence seq)
    {
        if (seq.size() > 5) { throw new IllegalArgumentException("Bad sequence size: " + seq.size()); }
        Enumeration e = seq.getObjects();
        ASN1Encodable object = (ASN1Encodable) e.nextElement();
        // A leading tagged object is read as the client and must carry tag 0, the tag toASN1Primitive() writes;
        // otherwise the first element is taken as entries.
        if (object instanceof ASN1TaggedObject)
        {
            ASN1TaggedObject obj = (ASN1TaggedObject) object;
            if (0 != obj.getTagNo()) { throw new IllegalArgumentException("Bad tag number: " + obj.getTagNo()); }
            // The true flag reads the tag as explicit, matching DERTaggedObject(true, 0, client)
            // in toASN1Primitive.
            this.client = NamingAuthority.getInstance(obj, true);
            object = (ASN1Encodable) e.nextElement();
        }
        this.entries = ASN1Sequence.getInstance(object);
        
        if (e.hasMoreElements())
        {
            // The first optional slot decides by type: a sequence is taken as oids, a
            // PrintableString as label and any octet string as extra; other types throw.
            object = (ASN1Encodable) e.nextElement();
            if (object instanceof ASN1Sequence)
            {
                ASN1Sequence obj = ASN1Sequence.getInstance(object);
                this.oids = obj;
            } else if (object instanceof ASN1PrintableString)
            {
                ASN1PrintableString obj = ASN1PrintableString.getInstance(object);
                this.label = obj.getString();
            } else if (object instanceof ASN1OctetString)
            {
                ASN1OctetString obj = ASN1OctetString.getInstance(object);
                this.extra = obj;
            } else
            {
                throw new IllegalArgumentException("Bad object encountered: " + object.getClass());
            }
        }
        
        if (e.hasMoreElements())
        {
            // The second optional slot no longer accepts oids, so oids can only appear directly
            // after entries.
            object = (ASN1Encodable) e.nextElement();
            if (object instanceof ASN1PrintableString)
            {
                ASN1PrintableString obj = ASN1PrintableString.getInstance(object);
                this.label = obj.getString();
            } else if (object instanceof DEROctetString)
            {
                // DEROctetString is assigned to the ASN1OctetString field, so it is a ASN1OctetString; here only that
                // subtype is accepted as extra.
                DEROctetString obj = (DEROctetString) object;
                this.extra = obj;
            } else
            {
                throw new IllegalArgumentException("Bad object encountered: " + object.getClass());
            }
        }
        
        if (e.hasMoreElements())
        {
            // The last slot only takes extra as a DEROctetString; with a client present this is
            // the fifth element.
            object = (ASN1Encodable) e.nextElement();
            if (object instanceof DEROctetString)
            {
                DEROctetString obj = (DEROctetString) object;
                this.extra = obj;
            } else
            {
                throw new IllegalArgumentException("Bad object encountered: " + object.getClass());
            }
        }
    }
    
    /**
     * 转换成DataSequence
     * 
     * @param obj 可以是{@link DataSequence}或者{@link ASN1Sequence}或<code>null</code>
     * @return {@link DataSequence}对象，或者<code>null</code>
     * @throws IllegalArgumentException
     */
    public static DataSequence fromObject(Object obj)
    {
        // null passes straight through and yields null, and an existing DataSequence is returned
        // as the same object rather than copied.
        if (obj instanceof DataSequence || null == obj) return (DataSequence) obj;
        if (obj instanceof ASN1Sequence) { return new DataSequence((ASN1Sequence) obj); }
        // Any other type, including a raw byte array, throws with the offending class name.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
    
    public DirectoryString[] getEntries()
    {
        // Each element is converted with DirectoryString.getInstance, and the array has exactly entries.size()
        // slots.
        DirectoryString[] ret = new DirectoryString[entries.size()];
        Enumeration e = entries.getObjects();
        int i = 0;
        while (e.hasMoreElements())
        {
            DirectoryString obj = DirectoryString.getInstance(e.nextElement());
            ret[i++] = obj;
        }
        return ret;
    }
    
    public ASN1ObjectIdentifier[] getOids()
    {
        // With no oids a zero-length array is returned, never null; otherwise each element is
        // converted in order, so two stored identifiers give an array of length 2.
        if (null == oids) return new ASN1ObjectIdentifier[0];
        ASN1ObjectIdentifier[] ret = new ASN1ObjectIdentifier[oids.size()];
        Enumeration e = oids.getObjects();
        int i = 0;
        while (e.hasMoreElements())
        {
            ASN1ObjectIdentifier obj = ASN1ObjectIdentifier.getInstance(e.nextElement());
            ret[i++] = obj;
        }
        return ret;
    }
    
    /**
     * Null when no label was given or parsed.
     */
    public String getLabel()
    {
        return label;
    }
    
    public NamingAuthority getClient()
    {
        return client;
    }
    
    /**
     * <pre>
     * SEQUENCE {
     *     client   [0] NamingAuthority OPTIONAL,
     *     entries  SEQUENCE,
     *     oids     SEQUENCE OF OBJECT IDENTIFIER OPTIONAL,
     *     label    OPTIONAL,
     *     extra    OPTIONAL
     * }
     * </pre>
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Capacity 5 matches the largest element count the parsing constructor accepts.
        ASN1EncodableVector v = new ASN1EncodableVector(5);
        // Explicit tag 0 is what the parsing constructor requires before it reads a client.
        if (null != client)
            v.add(new DERTaggedObject(true, 0, client));
        v.add(entries);
        if (null != oids) v.add(oids);
        // The true flag validates the label, so a string with characters outside the
        // PrintableString set throws IllegalArgumentException during encoding.
        if (null != label) v.add(new DERPrintableString(label, true));
        if (null != extra) v.add(extra);
        return new DERSequence(v);
    }

    /**
     * Returns the stored octet string, or null when neither constructor supplied one.
     */
    public ASN1OctetString getExtra() {
        return extra;
    }
}
