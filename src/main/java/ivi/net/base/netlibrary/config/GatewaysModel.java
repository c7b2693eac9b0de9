/*
 * Serializable holder of candidate gateway URLs, grouped under a tag type and an optional path.
 * The varargs and single-list constructors use the tag "default_type" and leave path null. The
 * varargs form copies into a mutable ArrayList, while the list forms keep the caller's list.
 */
package ivi.net.base.netlibrary.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GatewaysModel implements Serializable {

    public String path;
    public String tagType;
    public List<String> gateways;

    public GatewaysModel(String tagType, List<String> gateways) {
        this.tagType = tagType;
        this.gateways = gateways;
    }
    public GatewaysModel(String tagType,String path,List<String> gateways) {
        this.tagType = tagType;
        this.path = path;
        this.gateways = gateways;
    }

    public GatewaysModel(String... gateways) {
        this.tagType = "default_type";
        this.gateways = new ArrayList<>(Arrays.asList(gateways));
    }

    public GatewaysModel(List<String> gateways) {
        this.tagType = "default_type";
        this.gateways = gateways;
    }
}
