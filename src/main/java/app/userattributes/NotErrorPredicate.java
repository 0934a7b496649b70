/*
 * Accepts responses with a status code below 400; for example, 304 passes and 404 fails.
 */
package app.userattributes;

import com.instabug.library.networkv2.RequestResponse;

import java.net.HttpURLConnection;

public class NotErrorPredicate implements mk.f_2 {

    @Override
    public boolean test(Object response) throws Exception {
        return ((RequestResponse) response).getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST;
    }
}
