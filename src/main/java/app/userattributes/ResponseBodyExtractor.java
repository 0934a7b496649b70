/*
 * Returns the response body as a string, or "{}" when the response or its body is null, so the
 * parser still gets a JSON object.
 */
package app.userattributes;

import com.instabug.library.networkv2.RequestResponse;

public class ResponseBodyExtractor implements mk.e_2 {

    @Override
    public Object apply(Object response) throws Exception {
        RequestResponse requestResponse = (RequestResponse) response;
        if (requestResponse != null && requestResponse.getResponseBody() != null) {
            return (String) requestResponse.getResponseBody();
        }
        return "{}";
    }
}
