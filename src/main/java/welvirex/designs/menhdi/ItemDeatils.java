/*
 * Shows one design from a category list at full size, with a favourite toggle, saving to storage,
 * sharing and swipe handling on the image. onCreate picks the string array from the "val" extra
 * and the start index from "position", then loadItem shows the image and sets the heart icon from
 * DbHelper. A share goes through checkStoragePermissionAndShare, saveScreenshot,
 * saveNamedScreenshot and saveBitmap, which writes a PNG and records shareUri; shareImage then
 * sends that URI. A daemon timer started in onCreate runs SecondsCounterTask every second and is
 * cancelled on back press and in onDestroy.
 */
package welvirex.designs.menhdi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

import welvirex.designs.menhdi.util.ImageLoader;

public class ItemDeatils extends Activity implements View.OnClickListener {

    private ImageView image;
    private ImageView favButton;
    private DbHelper favoritesStore;
    private ArrayList<String> favoriteNames;
    /**
     * Start index from the "position" extra, copied into selectedIndex in onCreate.
     */
    private int position;
    /**
     * Design names for the chosen category; loadItem adds "_BIG" to a name to get the image shown.
     */
    String[] items;
    ImageLoader imageLoader;

    Activity activityRef;

    Banner adBanner;
    private SharedPreferences prefs;
    /**
     * Set by saveBitmap before the file is written and read by shareImage; it is null until the
     * first save attempt.
     */
    private Uri shareUri;

    /**
     * Same value as storagePermissionCode, so a request made from onClick is answered by the
     * storagePermissionCode branch of onRequestPermissionsResult.
     */
    private int permissionRequestCode = 463;

    int lastIndex = 0;
    int selectedIndex=0;//this one is used to set for the nxt index for sharing




    int storagePermissionCode=463;
    /**
     * Read in onPostResume; when true and the permission is held, a save runs on resume.
     */
    boolean pendingSave = false;





    /**
     * Set by saveNamedScreenshot: true after a successful write, false after any exception.
     * onClick reads it to decide whether to share.
     */
    private boolean saved=false;
    private boolean silentSave=false;//this argument is uded to determine whether we have to show message(saved) or just sharedata




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // On a result with request code 101 the permission is checked again, and the image is
        // saved if it is now granted.
        if (requestCode == 101) {
            int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionResult == PackageManager.PERMISSION_GRANTED) saveScreenshot();
        }
    }

    int secondsOnScreen=0;//we need to count the time on screen then we will call an interstitial ad
    int swipeCount=0;

    @Override
    public void onBackPressed() {

        // The ad library's back handler runs only after more than 30 counted ticks; the reset and
        // the cancel run on every back press.
        if(secondsOnScreen>30){
            StartAppAd.onBackPressed(ItemDeatils.this);
        }
        secondsOnScreen=0;
        // Timer.cancel drops the scheduled task, and the later cancel in onDestroy then has no
        // further effect.
        secondsTimer.cancel();
        super.onBackPressed();

    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fav_img:
                toggleFavorite(items[selectedIndex]);
                break;
            case R.id.share_img:
                /*
                * on android 6.0 and above we explicitly we need to reguest this permission
				* */

                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A grant of this request leads to saveScreenshot in
                        // onRequestPermissionsResult with silentSave false, so it saves with a
                        // toast but does not share; sharing needs another tap.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                    }
                } else {
                    // silentSave hides the "Saved at" toast during this save. It is reset
                    // afterwards so that other saves show the toast.
                    silentSave=true;
                    checkStoragePermissionAndShare();
                    // With the permission held, checkStoragePermissionAndShare saves in this same
                    // call, so saved already shows this attempt's result here.
                    if(saved){
                       shareImage();
                    }
                    silentSave=false;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_details);
        activityRef =this;
        image = (ImageView) findViewById(R.id.image);
        imageLoader = new ImageLoader(getApplicationContext());
        findViewById(R.id.share_img).setOnClickListener(this);
        favButton = (ImageView) findViewById(R.id.fav_img);
        favButton.setOnClickListener(this);
//ad related...
        adBanner = (Banner) findViewById(R.id.addView);

        Bundle bundle = getIntent().getExtras();
        String val=bundle.getString("val");

        // Matching ignores case: "hands" or "Hands" selects R.array.arr, and any other value
        // selects R.array.arr_l. ItemList sends the same category string with the index.
        if(val.equalsIgnoreCase("hands")){
            items = getResources().getStringArray(R.array.arr);
        }else{
            items = getResources().getStringArray(R.array.arr_l);
        }


        // The index is not checked; it must lie within items for the lookup below.
        position=getIntent().getExtras().getInt("position");
        selectedIndex=position;
        String value=items[selectedIndex];


        favoritesStore = new DbHelper(this);
        // This preferences file only records whether the storage permission has been asked for,
        // keyed by the permission name.
        prefs = getSharedPreferences("permissionStatus", Activity.MODE_PRIVATE);
        loadItem(value);

        //start a timer
        startSecondsTimer();


        // Swipe handling on the image is left to ItemSwipeListener, which receives this activity.
        image.setOnTouchListener(new ItemSwipeListener(this, ItemDeatils.this));
    }



    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Acts only when pendingSave is true and the permission is held when the activity resumes.
        if (pendingSave) {
            int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                saveScreenshot();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // A grant saves at once. A refusal shows a dialog when the system says a rationale is due,
        // and a toast otherwise.
        if (requestCode == storagePermissionCode) {
            if (grantResults.length>0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveScreenshot();
            }else{
                if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    //We got the permission deined by the previous time!
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                    builder2.setTitle("Need Storage Permission");
                    builder2.setMessage("This app needs storage permission");
                    builder2.setPositiveButton("Grant", new PermissionRequestListener(this));
                    builder2.setNegativeButton("Cancel", new CancelDialogListener(this));
                    builder2.show();
                }else{
                    Toast.makeText(getBaseContext(),"Unable to get Permission",Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //ad related...
        ItemDelayThread itemDelayThread=new ItemDelayThread(this);
        itemDelayThread.start();

    }

    @Override
    protected void onDestroy() {
        secondsTimer.cancel();
        super.onDestroy();
    }

    private void saveScreenshot() {
        // The name is the current time in milliseconds, so each save gets a new file; a time of
        // 1000 gives "mehndiDesigns_1000.png".
        final String fName = String.valueOf(new Date().getTime());
        saveNamedScreenshot(fName);

    }

    private Timer secondsTimer;



    private void startSecondsTimer(){
       secondsTimer=new Timer(true);
        // The true flag makes the timer thread a daemon, so it does not keep the process alive.
        // The first run comes after 1000 ms, then one every 1000 ms at a fixed rate.
        secondsTimer.scheduleAtFixedRate(new SecondsCounterTask(this),1000,1000);
            }




    /**
     * Removes value if it is stored and adds it otherwise, then sets the icon to match: liked
     * after adding, like after removing. A null or empty list always means add.
     */
    private void toggleFavorite(String value) {

        favoriteNames = favoritesStore.getFavourites();
        if (favoriteNames == null || favoriteNames.size() == 0) {

            favoritesStore.addFavourite(value);
            favButton.invalidate();
            Drawable d = getResources().getDrawable(R.drawable.liked);
            favButton.setImageDrawable(d);
        } else {
            Drawable d;
            if (favoriteNames.contains(value)) {

                favoritesStore.removeFavourite(value);
                favButton.invalidate();
                //set the like bottom Image here....
                d = getResources().getDrawable(R.drawable.like);
                favButton.setImageDrawable(d);

            } else {
                favoritesStore.addFavourite(value);
                favButton.invalidate();
                d = getResources().getDrawable(R.drawable.liked);
                favButton.setImageDrawable(d);

            }
        }
    }


    /**
     * Records the outcome in saved instead of throwing, so callers check saved after the call.
     */
    private void saveNamedScreenshot(String fName) {
        try {
            // A missing drawable, one that is not a BitmapDrawable, or a failed write throws and
            // leaves saved false.
            saveBitmap(((BitmapDrawable) image.getDrawable()).getBitmap(), "mehndiDesigns_"+fName+".png");

            saved=true;
        } catch (Exception e) {
            e.printStackTrace();

            saved=false;
        }

    }


    /**
     * Loads value + "_BIG" (value "x" loads "x_BIG") and shows the liked heart when value is a
     * stored favourite, or the like heart otherwise.
     */
    final void loadItem(String value) {
        imageLoader.loadImage(value + "_BIG", image);

        favoriteNames = favoritesStore.getFavourites();

        if (favoriteNames.size()==0||!favoriteNames.contains(value)) {
            favButton.invalidate();
            Drawable d = getResources().getDrawable(R.drawable.like);
            favButton.setImageDrawable(d);

        } else {
            favButton.invalidate();
            Drawable d = getResources().getDrawable(R.drawable.liked);
            favButton.setImageDrawable(d);
        }

    }






    public void shareImage() {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_STREAM,shareUri);
        // Html.fromHtml turns the two br tags into line breaks, and joining the link string turns
        // the result into a plain String.
        intent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml("Now you can also share Beautiful Mehndi Designs with this awesome app, from your Android phone or tablet :"+"<br>"+"<br>")+getResources().getString(R.string.app_link));

        Log.e("Link",""+shareUri);
        startActivity(Intent.createChooser(intent, "Share via..."));
    }



    /**
     * Only saves; sharing is left to the caller. Without the permission it chooses one of three
     * paths: a rationale dialog, a settings dialog if an earlier request was recorded in prefs, or
     * a direct request. All three paths then store the asked flag.
     */
    private void checkStoragePermissionAndShare(){

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission.");
                builder.setPositiveButton("Grant", new PermissionRequestListener(this));
                builder.setNegativeButton("Cancel", new CancelDialogListener(this));
                builder.show();
            } else if (prefs.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again'
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission.");
                builder.setPositiveButton("Grant", new OpenSettingsListener(this));
                builder.setNegativeButton("Cancel", new DismissDialogListener(this));
                builder.show();
            } else {
                //just request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionCode);
            }

            //keep a check that we have asked for the permision. Update the status in the shared preferences
            SharedPreferences.Editor editor = prefs.edit();
            // The flag is set whichever of the three paths ran; commit writes it synchronously, so
            // the next check reads it.
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();

        } else {
            //You already have the permission, just go ahead.
            saveScreenshot();

        }
    }








    //writes the bitmap into the Screenshots folder and keeps a shareable uri to it
    public void saveBitmap(Bitmap bitmap, String filename) {
        // Files go to a Screenshots folder at the root of external storage; mkdirs also creates
        // any missing parent folders.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();

        File file = new File(path, filename);




        // From API 24, file URIs cannot be handed to other apps, so a FileProvider content URI
        // under the app's provider authority is used there; older versions get a plain file URI.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {

            shareUri =FileProvider.getUriForFile(this,"welvirex.designs.menhdi.provider",file);

        }else{
            shareUri=Uri.fromFile(file);
        }



        try {
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value 85 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
            fOut.close();
            if(!silentSave){
                Toast.makeText(this, "Saved at Location : " + file.getPath(), Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown unchecked so that saveNamedScreenshot's catch sets saved to false; shareUri
            // is already set by this point.
            throw new RuntimeException(e);
        }
    }
}
