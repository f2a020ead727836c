/*
 * Shows one favourite design full screen and lets the user share it. onCreate reads the "val"
 * extra and loads the image named val + "_BIG" into the ImageView. The share button checks the
 * storage-write permission and requests it when it is missing; otherwise it calls shareImage,
 * which onRequestPermissionsResult also calls once a grant arrives. shareImage reads the bitmap
 * the loader placed in the view, so sharing depends on loading having finished.
 */
package welvirex.designs.menhdi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import welvirex.designs.menhdi.util.ImageLoader;

public class FavDeatils extends Activity implements View.OnClickListener{

    ImageLoader imageLoader;
    private ImageView image;
    private Uri uri;
    /**
     * Links requestPermissions in onClick to the check in onRequestPermissionsResult; both must
     * use this value for a grant to lead to sharing.
     */
    private int permissionRequestCode=463;

    Banner adBanner;

    @Override
    public void onBackPressed() {
        // Lets the ad library run its back-press handling before super finishes the activity.
        StartAppAd.onBackPressed(FavDeatils.this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.share_fav:

                /*
                * on android 6.0 and above we explicitly we need to reguest this permission
				* */

                if(ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)==  PackageManager.PERMISSION_DENIED)
                {
                    // Runtime requests exist only from API 23; older versions grant permissions at
                    // install, so this branch normally has nothing to request there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},permissionRequestCode);
                    }
                }else{
                    shareImage(uri);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fav_details);
        adBanner=(Banner)findViewById(R.id.addView);
        imageLoader = new ImageLoader(getApplicationContext());

        image = (ImageView) findViewById(R.id.image);

        findViewById(R.id.share_fav).setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();


        String val = bundle.getString("val");

        imageLoader.loadImage(val + "_BIG", image);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // An empty grantResults means the request was interrupted, and it is handled like a
            // refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                shareImage(uri);

            }else{
                Toast.makeText(this ,"Until you grant the permission, we cannot share the design", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new thread object is made on every resume, since a Thread can be started only once.
        FavDetailsDelayThread adLoadThread=new FavDetailsDelayThread(this);
        adLoadThread.start();
    }

    private void shareImage(Uri uri) {
        // This cast is outside the try, so a missing drawable or one that is not a BitmapDrawable
        // throws out of the method.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Adds the bitmap to the MediaStore images with the title "title" and returns the new
        // entry's URI as a string, or null on failure.
        String insertImage = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
        try {
            // A null from insertImage makes Uri.parse throw, which ends in the error toast below.
            Uri iUri = Uri.parse(insertImage);
            String appName = getResources().getString(R.string.app_name);
            String shareText = "Hey check this awesome " + appName + ", from application https://play.google.com/store/apps/details?id=" + getPackageName() + ". You can also share me your favourite " + appName;
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, iUri);
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(share, "Share My Favourite " + appName + " with : "));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "ERROR !! Can't Share.", Toast.LENGTH_SHORT).show();
        }
    }




}
