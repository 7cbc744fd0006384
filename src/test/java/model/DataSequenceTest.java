package model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.isismtt.x509.NamingAuthority;
import org.bouncycastle.asn1.x500.DirectoryString;
import org.junit.Test;

public class DataSequenceTest {

    @Test
    public void allFieldsSurviveEncodingAndParsing() throws Exception {
        NamingAuthority client = new NamingAuthority(new ASN1ObjectIdentifier("1.2.3"), null, null);
        DataSequence seq = new DataSequence(client, new DirectoryString[]{new DirectoryString("one"), new DirectoryString("two")},
                new ASN1ObjectIdentifier[]{DataSequence.oid3}, "R-17", new DEROctetString(new byte[]{4, 2}));

        DataSequence parsed = DataSequence.fromObject(ASN1Primitive.fromByteArray(seq.getEncoded()));
        assertEquals("1.2.3", parsed.getClient().getNamingAuthorityId().getId());
        assertEquals(2, parsed.getEntries().length);
        assertEquals("two", parsed.getEntries()[1].getString());
        assertArrayEquals(new ASN1ObjectIdentifier[]{DataSequence.oid3}, parsed.getOids());
        assertEquals("R-17", parsed.getLabel());
        assertEquals(new DEROctetString(new byte[]{4, 2}), parsed.getExtra());
    }

    @Test
    public void optionalPartsMayBeLeftOut() throws Exception {
        DataSequence seq = new DataSequence(null, new DirectoryString[]{new DirectoryString("x")}, null, null, null);
        DataSequence parsed = DataSequence.fromObject(ASN1Primitive.fromByteArray(seq.getEncoded()));
        assertNull(parsed.getClient());
        assertEquals(0, parsed.getOids().length);
        assertNull(parsed.getLabel());
        assertNull(parsed.getExtra());
        assertEquals(NamingAuthority.id_isismtt_at_namingAuthorities_RechtWirtschaftSteuern.getId() + ".19", DataSequence.oid19.getId());
    }

    @Test
    public void aClientUnderAnotherTagIsRefused() {
        DERSequence bad = new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{
                new DERTaggedObject(true, 1, new DERSequence()), new DERSequence()});
        try {
            DataSequence.fromObject(bad);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Bad tag number: 1", e.getMessage());
        }
    }

    @Test
    public void anUnexpectedElementIsRefused() {
        DERSequence bad = new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{
                new DERSequence(), new DERIA5String("not printable string")});
        try {
            DataSequence.fromObject(bad);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(true, e.getMessage().startsWith("Bad object encountered"));
        }
    }
}
