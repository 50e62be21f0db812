package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * Row of the colours a splash can keep. A tap hands the colour string to the listener.
 */
public class ColorSplashAdapter extends RecyclerView.Adapter<ColorSplashAdapter.SplashHolder> {
    public final Context context;
    public final String[] colors;
    public ColorSplashListener listener;

    public ColorSplashAdapter(Context context, ColorSplashListener listener) {
        this.context = context;
        this.listener = listener;
        this.colors = context.getResources().getStringArray(R.array.pet_splash_colors);
    }

    @Override
    public SplashHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SplashHolder(LayoutInflater.from(context).inflate(R.layout.cpe_color_splash_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SplashHolder holder, int position) {
        holder.color.setBackgroundColor(Color.parseColor(colors[position]));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public class SplashHolder extends RecyclerView.ViewHolder {
        public final View color;

        public SplashHolder(View itemView) {
            super(itemView);
            color = itemView.findViewById(R.id.splashColor);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.applyGrayscale(colors[position]);
                    }
                }
            });
        }
    }
}
