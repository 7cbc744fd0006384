package model;

import java.util.Enumeration;

import u3055.u1636_2;
import u3055.u16ae_2;
import u3055.u1b8b_2;
import u3055.u1d05_2;
import u3055.u1db3_2;
import u3055.u1e6c_2;
import u3055.u1ecb_2;
import u3055.u1f78_2;
import u3055.u3804_2;
import u3055.u622_2;
import u3055.u67a_2;
import u3055.u799;
import u3055.u9a4_2;

/**
 * Encodes and parses a sequence of up to five elements in a fixed order: optional client tagged
 * [0], entries, then optional oids, label and extra.
 */
public class DataSequence extends u67a_2
{
    private ShareParams        client;
    private u1e6c_2 entries;
    private u1e6c_2 oids;
    private String     label;
    private u1d05_2 extra;

    /**
     * 定义所有的DataSequence的属性Id
     */
    public static final u1ecb_2 oid1 = new u1ecb_2(ShareParams.BASE_OID + ".1");
    public static final u1ecb_2 oid2 = new u1ecb_2(ShareParams.BASE_OID + ".2");
    public static final u1ecb_2 oid3 = new u1ecb_2(ShareParams.BASE_OID + ".3");
    public static final u1ecb_2 oid4 = new u1ecb_2(ShareParams.BASE_OID + ".4");
    public static final u1ecb_2 oid5 = new u1ecb_2(ShareParams.BASE_OID + ".5");
    public static final u1ecb_2 oid6 = new u1ecb_2(ShareParams.BASE_OID + ".6");
    public static final u1ecb_2 oid7 = new u1ecb_2(ShareParams.BASE_OID + ".7");
    public static final u1ecb_2 oid8 = new u1ecb_2(ShareParams.BASE_OID + ".8");
    public static final u1ecb_2 oid9 = new u1ecb_2(ShareParams.BASE_OID + ".9");
    public static final u1ecb_2 oid10 = new u1ecb_2(ShareParams.BASE_OID + ".10");
    public static final u1ecb_2 oid11 = new u1ecb_2(ShareParams.BASE_OID + ".11");
    public static final u1ecb_2 oid12 = new u1ecb_2(ShareParams.BASE_OID + ".12");
    public static final u1ecb_2 oid13 = new u1ecb_2(ShareParams.BASE_OID + ".13");
    public static final u1ecb_2 oid14 = new u1ecb_2(ShareParams.BASE_OID + ".14");
    public static final u1ecb_2 oid15 = new u1ecb_2(ShareParams.BASE_OID + ".15");
    public static final u1ecb_2 oid16 = new u1ecb_2(ShareParams.BASE_OID + ".16");
    public static final u1ecb_2 oid17 = new u1ecb_2(ShareParams.BASE_OID + ".17");
    public static final u1ecb_2 oid18 = new u1ecb_2(ShareParams.BASE_OID + ".18");
    public static final u1ecb_2 oid19 = new u1ecb_2(ShareParams.BASE_OID + ".19");
    
    public DataSequence(ShareParams client, u35e2.u4fd[] entries, u1ecb_2[] oids, String label, u1d05_2 extra)
    {
        this.client = client;
        // Entries are always wrapped as a u1f78_2, while oids stay null when none are given so
        // that 㳅() leaves them out.
        this.entries = new u1f78_2(entries);
        if (null != oids) this.oids = new u1f78_2(oids);
        this.label = label;
        this.extra = extra;
    }
    
    private DataSequence(u1e6c_2 seq)
    {
        // At most five elements: client, entries, oids, label and extra.
        if (seq.size() > 5) { throw new IllegalArgumentException("Bad sequence size: " + seq.size()); }
        Enumeration e = seq.ຄ();
        u799 object = (u799) e.nextElement();
        // A leading tagged object is read as the client and must carry tag 0, the tag 㳅() writes;
        // otherwise the first element is taken as entries.
        if (object instanceof u1636_2)
        {
            u1636_2 obj = (u1636_2) object;
            if (0 != obj.㡌()) { throw new IllegalArgumentException("Bad tag number: " + obj.㡌()); }
            this.client = ShareParams.fromTaggedObject(obj, true);
            object = (u799) e.nextElement();
        }
        this.entries = u1e6c_2.ጁ(object);
        
        // The optional parts may only appear in the order oids, label, extra. This slot accepts
        // any of the three, the next slot only label or extra, and the last only extra.
        if (e.hasMoreElements())
        {
            object = (u799) e.nextElement();
            if (object instanceof u1e6c_2)
            {
                u1e6c_2 obj = u1e6c_2.ጁ(object);
                this.oids = obj;
            } else if (object instanceof u9a4_2)
            {
                u9a4_2 obj = u9a4_2.ত(object);
                this.label = obj.ۂ();
            } else if (object instanceof u1d05_2)
            {
                u1d05_2 obj = u1d05_2.ত(object);
                this.extra = obj;
            } else
            {
                throw new IllegalArgumentException("Bad object encountered: " + object.getClass());
            }
        }
        
        if (e.hasMoreElements())
        {
            object = (u799) e.nextElement();
            if (object instanceof u9a4_2)
            {
                u9a4_2 obj = u9a4_2.ত(object);
                this.label = obj.ۂ();
            } else if (object instanceof u16ae_2)
            {
                // u16ae_2 is assigned to the u1d05_2 field, so it is a u1d05_2; here only that
                // subtype is accepted as extra.
                u16ae_2 obj = (u16ae_2) object;
                this.extra = obj;
            } else
            {
                throw new IllegalArgumentException("Bad object encountered: " + object.getClass());
            }
        }
        
        if (e.hasMoreElements())
        {
            object = (u799) e.nextElement();
            if (object instanceof u16ae_2)
            {
                u16ae_2 obj = (u16ae_2) object;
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
     * @param obj 可以是{@link DataSequence}或者{@link u1e6c_2}或<code>null</code>
     * @return {@link DataSequence}对象，或者<code>null</code>
     * @throws IllegalArgumentException
     */
    public static DataSequence fromObject(Object obj)
    {
        // A null input returns null, and an existing DataSequence is returned as the same
        // instance.
        if (obj instanceof DataSequence || null == obj) return (DataSequence) obj;
        if (obj instanceof u1e6c_2) { return new DataSequence((u1e6c_2) obj); }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
    
    public u35e2.u4fd[] getEntries()
    {
        // Each element is converted with u35e2.u4fd.䆍, and the array has exactly entries.size()
        // slots.
        u35e2.u4fd[] ret = new u35e2.u4fd[entries.size()];
        Enumeration e = entries.ຄ();
        int i = 0;
        while (e.hasMoreElements())
        {
            u35e2.u4fd obj = u35e2.u4fd.䆍(e.nextElement());
            ret[i++] = obj;
        }
        return ret;
    }
    
    public u1ecb_2[] getOids()
    {
        // Returns an empty array, never null, when no oids were set.
        if (null == oids) return new u1ecb_2[0];
        u1ecb_2[] ret = new u1ecb_2[oids.size()];
        Enumeration e = oids.ຄ();
        int i = 0;
        while (e.hasMoreElements())
        {
            u1ecb_2 obj = u1ecb_2.έ(e.nextElement());
            ret[i++] = obj;
        }
        return ret;
    }
    
    public String getLabel()
    {
        return label;
    }
    
    public ShareParams getClient()
    {
        return client;
    }
    
    /**
     * <pre>
     * SEQUENCE {
     *     client   [0] ShareParams OPTIONAL,
     *     entries  SEQUENCE,
     *     oids     SEQUENCE OF OBJECT IDENTIFIER OPTIONAL,
     *     label    OPTIONAL,
     *     extra    OPTIONAL
     * }
     * </pre>
     */
    @Override
    public u3804_2 㳅()
    {
        // Elements are added in the order the private constructor reads them, so a parsed result
        // gives back the same fields.
        u622_2 v = new u622_2(5);
        if (null != client)
            v.㒌(new u1b8b_2(true, 0, client));
        v.㒌(entries);
        if (null != oids) v.㒌(oids);
        if (null != label) v.㒌(new u1db3_2(label, true));
        if (null != extra) v.㒌(extra);
        return new u1f78_2(v);
    }

    public u1d05_2 getExtra() {
        return extra;
    }
}
