/*
 * Base contract for registered services; getName is the registry key.
 */
package vch.qqf.common.service;

public interface IQfqService {
    String getName();

    String getVersion();
}
