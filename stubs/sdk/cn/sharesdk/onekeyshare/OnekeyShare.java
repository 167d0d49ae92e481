// Stand-in for ShareSDK's OnekeyShare (not served; a share service): show() hands the content on to
// Android's share sheet (ACTION_SEND): the title as subject, the text and URL as text, and the image, put
// into the media store, as the stream.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public class OnekeyShare {
    private String title;
    private String text;
    private Bitmap imageData;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (imageData != null) {
            String image = MediaStore.Images.Media.insertImage(context.getContentResolver(), imageData, title, text);
            if (image != null) {
                send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
            }
        }
        if (title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        String body = text == null ? url : url == null ? text : text + "\n" + url;
        if (body != null) {
            send.putExtra(Intent.EXTRA_TEXT, body);
        }
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
