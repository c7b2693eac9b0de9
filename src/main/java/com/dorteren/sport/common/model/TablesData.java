/*
 * Describes a table by name, type and key-value children, and looks up one child value among them.
 */
package com.dorteren.sport.common.model;

import java.util.List;

public class TablesData {
    public String name;
    public int type;
    public List<TablesSonData> children;

    /**
     * Returns the value of the first child whose key is m_main, so any later duplicates are
     * ignored. Null or empty children, or no match, give "". Calling equals on the literal keeps
     * null keys from throwing.
     */
    public String getMainValue(){
        if (children != null && children.size() > 0){
            for (int i = 0; i < children.size(); i++) {
                if ("m_main".equals(children.get(i).key))
                    return children.get(i).value;
            }
        }
        return "";
    }
}
