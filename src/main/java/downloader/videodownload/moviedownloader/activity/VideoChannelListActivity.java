/*
 * Shows the names of channels fetched from Dailymotion. onCreate wires the back button and the row
 * tap, then loadChannels sends one asynchronous request whose callback replaces AVD's shared
 * channel list and builds the name adapter from it. Row taps read AVD's list by position, so the
 * adapter's names and that list must stay in the same order.
 */
package downloader.videodownload.moviedownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import downloader.videodownload.moviedownloader.Interface.DailymotionApiInterface;
import downloader.videodownload.moviedownloader.MyApplication;
import downloader.videodownload.moviedownloader.R;
import downloader.videodownload.moviedownloader.app.AVD;
import downloader.videodownload.moviedownloader.model.DmChannel;
import downloader.videodownload.moviedownloader.model.DmChannelsList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists the Dailymotion channels and keeps them in AVD, where the home screen picks its next
 * trending channel from. A tap searches the videos of that channel's name.
 */
public class VideoChannelListActivity extends AppCompatActivity {

    ListView channelList;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_channel_list);
        channelList = findViewById(R.id.channelList);
        progressBar = findViewById(R.id.progressBar);

        ImageView backButton = findViewById(R.id.ib_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back behaves exactly like the system back key.
                onBackPressed();
            }
        });

        channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(VideoChannelListActivity.this, VideoSearchActivity.class);
                // position indexes AVD's list directly, which holds because the adapter's names
                // were copied from that same list in order, and no rows exist before it is filled.
                intent.putExtra("searchStr", AVD.getINSTANCE().getDmChannels().get(position).getName());
                startActivity(intent);
            }
        });

        // Runs on every onCreate, so a recreated activity fetches the channel list again.
        loadChannels();
    }

    private void loadChannels() {
        progressBar.setVisibility(View.VISIBLE);
        // A fresh Retrofit client is built on each load; the Gson converter turns the JSON body
        // into a DmChannelsList.
        DailymotionApiInterface apiService = new Retrofit.Builder()
                .baseUrl(MyApplication.dm_api_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DailymotionApiInterface.class);
        // enqueue keeps the network work off the main thread, and on Android Retrofit delivers
        // both callbacks on the main thread, which is why they touch views directly.
        apiService.getChannels().enqueue(new Callback<DmChannelsList>() {
            @Override
            public void onResponse(Call<DmChannelsList> call, Response<DmChannelsList> response) {
                progressBar.setVisibility(View.GONE);
                // A non-success reply has no body; in that case AVD's earlier channels and any
                // adapter already set stay as they were.
                if (response.body() == null || response.body().getChannelsList() == null) {
                    Toast.makeText(VideoChannelListActivity.this, "No Channels Found!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clearing first keeps the shared list from collecting duplicates when the screen
                // loads again.
                AVD.getINSTANCE().getDmChannels().clear();
                AVD.getINSTANCE().getDmChannels().addAll(response.body().getChannelsList());
                ArrayList<String> names = new ArrayList<>();
                for (DmChannel channel : AVD.getINSTANCE().getDmChannels()) {
                    names.add(channel.getName());
                }
                // Each row inflates item_dm_channel and writes its name into the channel_name
                // view.
                channelList.setAdapter(new ArrayAdapter<>(VideoChannelListActivity.this, R.layout.item_dm_channel, R.id.channel_name, names));
            }

            @Override
            public void onFailure(Call<DmChannelsList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Network and parsing errors end here; the list keeps whatever it showed before,
                // or stays empty.
                Toast.makeText(VideoChannelListActivity.this, "Failed! ", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
