package com.elravo.oss.model;

/**
 * Put-object result.
 */
public class PutObjectResult extends OssResult {
}
