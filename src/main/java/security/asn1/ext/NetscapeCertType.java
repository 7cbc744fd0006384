package security.asn1.ext;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.DERBitString;

/**
 * netscape-cert-type OBJECT IDENTIFIER ::= { netscape-cert-extension 1 }
 * <p>
 * netscape-cert-type EXTENSION ::= { SYNTAX BIT STRING {
 * 　　　　SSL-client (0),
 * 　　　　SSL-server (1),
 * 　　　　S/MIME (2),
 * 　　　　Object Signing (3),
 * 　　　　Reserved (4),
 * 　　　　SSL CA (5),
 * 　　　　S/MIME CA (6),
 * 　　　　Object Signing CA (7)
 * }
 * IDENTIFIED BY netscape-cert-type }
 * </p>
 */
public class NetscapeCertType extends DERBitString {
    /**
     * Bit 0 of the named list is the top bit of the first byte, so SSL-client is 0x80 and Object
     * Signing CA is 0x01.
     */
    public static final int FLAG_SSL_CLIENT = 128;

    public static final int FLAG_SSL_SERVER = 64;

    public static final int FLAG_SMIME = 32;

    public static final int FLAG_OBJECT_SIGNING = 16;

    public static final int FLAG_RESERVED = 8;

    public static final int FLAG_SSL_CA = 4;

    public static final int FLAG_SMIME_CA = 2;

    public static final int FLAG_OBJECT_SIGNING_CA = 1;

    /**
     * Pass an OR of the FLAG_ constants, e.g. FLAG_SSL_CLIENT | FLAG_SSL_SERVER = 0xC0.
     */
    public NetscapeCertType(int usage) {
        super(ASN1BitString.getBytes(usage),ASN1BitString.getPadBits(usage));
    }

    public NetscapeCertType(ASN1BitString usage) {
       super(usage.getBytes(),usage.getPadBits());
    }

    @Override
    public String toString() {
        return "NetscapeCertType: 0x" + Integer.toHexString(intValue());
    }
}
