// Stand-in for EasyHttp's HttpMethod: the request method.
package com.hjq.http.model;

/**
 * Only GET and POST here; EasyHttp's HttpMethod also has others, such as PUT and DELETE.
 */
public enum HttpMethod {
    GET,
    POST
}
