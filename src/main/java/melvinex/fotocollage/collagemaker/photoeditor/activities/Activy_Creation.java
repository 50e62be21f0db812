/*
 * Lists the files in ApplicationGlobal.saveFolderPath in reverse of the order listFiles returns
 * them, using a vertical RecyclerView and a CreationAdapter that calls back into this activity.
 * The list is rebuilt on creation and again on each resume, and an empty or unreadable folder
 * shows the placeholder image instead of the list.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.BackClickListener;

public class Activy_Creation extends AppCompatActivity implements CreationAdapter.CreationCallback {
    public RecyclerView recyclerView;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public Context context;
    public ImageView emptyImage;
    public ApplicationGlobal appGlobal;
    public static final int defaultValue = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activy_creation);
        this.appGlobal = ApplicationGlobal.instance;
        this.emptyImage = findViewById(R.id.imggg);
        this.recyclerView = findViewById(R.id.recycleImage);
        findViewById(R.id.btnback).setOnClickListener(new BackClickListener(this));
        refreshList();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        // onResume also runs after onCreate, so on first start the list is built twice; rebuilding
        // here picks up files changed while another screen was open.
        refreshList();
        super.onResume();
    }

    public void refreshList() {
        // Clearing first keeps repeated refreshes from adding the same paths again.
        this.imagePaths.clear();
        File[] files = new File(ApplicationGlobal.saveFolderPath).listFiles();
        // listFiles returns null when the folder is missing or cannot be read; the list then stays
        // empty and the placeholder is shown.
        if (files != null) {
            for (int i = files.length - 1; i >= 0; i--) {
                this.imagePaths.add(files[i].toString());
            }
            // A new adapter is made on each refresh with this activity as its callback.
            CreationAdapter adapter = new CreationAdapter(this.context, this.imagePaths, this);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
            this.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        if (this.imagePaths.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyImage.setVisibility(View.VISIBLE);
            return;
        }
        this.emptyImage.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }
}
