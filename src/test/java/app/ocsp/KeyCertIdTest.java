package app.ocsp;

import static org.junit.Assert.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.Test;

/** A response built by KeyCertId names its responder by principal or by key hash. */
public class KeyCertIdTest {

    @Test
    public void responseNamesTheResponder() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate());
        X500Principal principal = new X500Principal("CN=Responder");
        DigestCalculator sha1 = new JcaDigestCalculatorProviderBuilder().build().get(CertificateID.HASH_SHA1);

        assertEquals(new PrincipalCertId(principal),
                new KeyCertId(principal).build(signer, null, new Date()).getResponderId());
        assertEquals(new PrincipalCertId(pair.getPublic(), sha1),
                new KeyCertId(pair.getPublic(), sha1).build(signer, null, new Date()).getResponderId());
    }
}
