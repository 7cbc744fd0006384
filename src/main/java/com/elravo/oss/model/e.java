package com.elravo.oss.model;

/**
 * Put-object result.
 */
public class e extends OssResult {
}
