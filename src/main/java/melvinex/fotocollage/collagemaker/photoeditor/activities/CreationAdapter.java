/*
 * Shows a list of saved image files in a RecyclerView, each row with the image loaded through
 * Glide, its last-modified time, file name and short file size. The adapter keeps the caller's
 * path list rather than a copy, and every row hands that adapter and its bind position to three
 * listeners. A card tap goes to CreationShareListener, the share icon to ShareFileListener and the
 * delete icon to DeleteConfirmListener. Each of them reads creationPaths at that position when
 * clicked, and the delete path also removes from this same list and refreshes the adapter.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.bumptech.glide.request.RequestOptions;

import unnamed.ViewInflater;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder has to cast the holder; the cast holds
 * because onCreateViewHolder only ever builds CreationViewHolder.
 */
public class CreationAdapter extends RecyclerView.Adapter {
    /**
     * The initial empty list is replaced in the constructor by the caller's list, so removals made
     * through this field also change the caller's list.
     */
    public ArrayList<String> creationPaths = new ArrayList<>();
    public Context context;
    /**
     * CreationShareListener casts this to Activy_Creation, so a card tap throws ClassCastException
     * if any other implementation is passed.
     */
    public CreationCallback callback;


    public CreationAdapter(Context context, ArrayList<String> creationPaths, CreationCallback creationCallback) {


        this.context = context;
        this.creationPaths = creationPaths;
        this.callback = creationCallback;


    }

    public int getItemCount() {
        return this.creationPaths.size();
    }


    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CreationViewHolder holder = (CreationViewHolder) viewHolder;

        // Glide loads the path string asynchronously, and a new into() on a reused ImageView
        // replaces the request still pending for the row it showed before.
        com.bumptech.glide.RequestBuilder<Drawable> load = com.bumptech.glide.Glide.with(this.context).load(this.creationPaths.get(position));
        // Logo placeholder with fit-center scaling
        RequestOptions options = new RequestOptions().placeholder(R.drawable.logo);
        RequestOptions fitOptions = options.fitCenter();
        load.apply(fitOptions).into(holder.logoView);


        // Listeners capture the bind position. It stays correct only until the list changes and
        // rows are rebound.
        holder.cardLayout.setOnClickListener(new CreationShareListener(this, position));

        String path = creationPaths.get(position);
        File file = new File(path);
        // File.lastModified returns 0 for a missing or unreadable file, which formats as the 1970
        // epoch shifted by the local time zone.
        Date lastModDate = new Date(file.lastModified());

        // HH is a 24-hour clock, so 14:05 shows as 14:05. The default locale applies.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        String date = sdf.format(lastModDate);

        holder.dateText.setText(date);
        holder.nameText.setText(file.getName());
        // formatShortFileSize rounds to one unit, so 1536000 bytes shows as about 1.5 MB; length()
        // is 0 for a missing file.
        holder.sizeText.setText(Formatter.formatShortFileSize(context, file.length()));

        holder.shareButton.setOnClickListener(new ShareFileListener(this, position));
        holder.deleteButton.setOnClickListener(new DeleteConfirmListener(this, position));

    }


    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CreationViewHolder(ViewInflater.inflateView(viewGroup, R.layout.creation_adapter_item, viewGroup, false));
    }

    /**
     * Uses the position as the id, which only matters if stable ids are turned on; this adapter
     * does not turn them on itself.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;

        public ImageView logoView;
        public RelativeLayout cardLayout;
        public TextView dateText;
        public TextView nameText;
        public TextView sizeText;
        public ImageView shareButton;


        public CreationViewHolder(@NonNull View itemView) {
            super(itemView);
            this.logoView = itemView.findViewById(R.id.logo);
            this.deleteButton = itemView.findViewById(R.id.imgDelete);
            // The whole card container is the tap target that opens the share screen.
            this.cardLayout = itemView.findViewById(R.id.colageimage);
            this.dateText = itemView.findViewById(R.id.textdate);
            this.nameText = itemView.findViewById(R.id.textname);
            this.sizeText = itemView.findViewById(R.id.textsize);
            this.shareButton = itemView.findViewById(R.id.imgShr);
        }
    }

    /**
     * Has no methods, but the object passed in as callback must be an Activy_Creation for card
     * taps to work.
     */
    public interface CreationCallback {
    }


}
