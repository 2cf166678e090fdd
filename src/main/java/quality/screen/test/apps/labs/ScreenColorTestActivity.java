/*
 * Screen color test: each tap on the main layout fills it with a color picked at random from a
 * fixed list.
 */
package quality.screen.test.apps.labs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ThreadLocalRandom;

public class ScreenColorTestActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView titleView;
    public ConstraintLayout mainLayout;
    /**
     * Packed ARGB color ints passed to setBackgroundColor; the list has ten entries.
     */
    public final int[] backgroundColors = new int[]{-6982195, -1092784, -1294214, -5552196, -14235942, -14244198, -2825897, -43230, -11243910, -11652050};


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_color_test);

        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.text_title);
        mainLayout = findViewById(R.id.main);

        titleView.setText("Screen Color Test");


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nextInt excludes the upper bound, so the index runs from 0 to 9. Picks are
                // independent, so the same color can come up twice in a row and the screen then
                // does not visibly change.
                int randomColor = ThreadLocalRandom.current().nextInt(0, backgroundColors.length);
                mainLayout.setBackgroundColor(backgroundColors[randomColor]);
            }
        });
    }

}
