// Stand-in for the Facebook SDK's GraphResponse (carries nothing here; the callback gets the object itself).
package com.facebook;

public class GraphResponse {
    GraphResponse() {}
}
