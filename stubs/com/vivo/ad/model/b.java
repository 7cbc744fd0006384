// Stand-in for the vivo ad SDK: one ad's item data (obfuscated name b).
package com.vivo.ad.model;

public class b {
}
