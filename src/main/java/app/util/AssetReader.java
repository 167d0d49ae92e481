/*
 * Reads a text asset line by line into one string, for callers that want a whole asset file at
 * once.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public String readAssetAsString(Context context, String filePath) {
        StringBuilder builder = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader bfReader = new BufferedReader(new InputStreamReader(am.open(filePath)))) {

            String line;
            while ((line = bfReader.readLine()) != null) {
                // readLine drops the line breaks and none are added back, so the lines "a" and "b"
                // become "ab".
                builder.append(line);
            }
        } catch (IOException e) {
            // On an open or read failure, the text gathered so far is returned; it is empty if the
            // file never opened.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
