// Stand-in for EasyHttp's BodyType: how a request body is encoded.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
