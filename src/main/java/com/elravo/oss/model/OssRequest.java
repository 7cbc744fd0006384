package com.elravo.oss.model;

/**
 * Base of the object-storage requests.
 */
public class OssRequest {
}
