/*
 * A single key-value string pair, used as a child entry of a table description.
 */
package com.dorteren.sport.common.model;

public class TablesSonData {
    public String key;
    public String value;
}
