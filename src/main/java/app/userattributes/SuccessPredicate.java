/*
 * Accepts status 200 only; any other code, including 201 or 304, fails the test.
 */
package app.userattributes;

import com.instabug.library.networkv2.RequestResponse;

import java.net.HttpURLConnection;

public class SuccessPredicate implements mk.f_2 {

    @Override
    public boolean test(Object response) throws Exception {
        return ((RequestResponse) response).getResponseCode() == HttpURLConnection.HTTP_OK;
    }
}
