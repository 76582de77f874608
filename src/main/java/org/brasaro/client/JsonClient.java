/*
 * JSON helpers: one sends an object through the shared REST client and maps the JSON reply back
 * onto a class, and one reads a whole stream into a string.
 */
package org.brasaro.client;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.codehaus.jackson.map.ObjectMapper;
import org.brasaro.client.serverManager.RestClient;

public class JsonClient {

    private static ObjectMapper mapper = new ObjectMapper();

    /**
     * Sends o by calling putAccept with the JSON accept type, then lets the shared Jackson mapper
     * turn the reply text into an instance of type; gives null if there is no reply or if mapping
     * fails.
     */
    public static <T> T postJson(Class<? extends T> type, T o, String url) {

        String result = RestClient.getInstance().putAccept(url, o, "application/json");

        if(result!=null) {
            try {
                return mapper.readValue(result, type);
            }
            catch(Exception e) {
                try {
                    e.printStackTrace();
                }
                catch(Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Reads the stream line by line with the platform default charset and joins the lines with no
     * separator, so a reply of "a\nb" becomes "ab"; gives null if reading throws.
     */
    public static String readStream(InputStream in) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            StringBuffer buffer = new StringBuffer();

            String line = "";
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }

            return buffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
