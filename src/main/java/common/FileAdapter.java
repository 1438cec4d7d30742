/*
 * Binds a list of files to two-line rows that show the name and a short formatted size. Each bind
 * builds a view intent for the file's content URI from the app's FileProvider, typed by the file's
 * extension, and passes it to MultiActionListener with action 2 as the row's click listener. The
 * list is kept as given, so changes to it appear only after the adapter is notified.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiActionListener;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Rows of files, each with its name and size; a tap opens the file in a viewer.
 */
public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<File> files;

    public FileAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A platform two-line layout, so the holder needs no fields; the text views are found by
        // the platform ids at bind time.
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = files.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(file.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2))
                .setText(Formatter.formatShortFileSize(context, file.length()));
        // Example: "Report.PDF" gives "pdf"; a name with no dot gives the whole name in lower
        // case, because lastIndexOf returns -1 and the substring starts at 0.
        String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file),
                mimeType != null ? mimeType : "*/*");
        holder.itemView.setOnClickListener(new MultiActionListener(this, 2, intent));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
