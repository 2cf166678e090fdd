/*
 * Shows Sensor objects in a RecyclerView, one row each, using the holder's three text views.
 * Binding reads the sensor's name, vendor, string type and version straight from the framework
 * object every time. Nothing is cached beyond the view lookups, and the adapter reads the caller's
 * list as given.
 */
package adapter;

import android.content.Context;
import android.hardware.Sensor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import quality.screen.test.apps.labs.R;

/** One row a sensor: name, vendor, and type and version. */
public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.ViewHolder> {
    public final Context context;
    public final List<Sensor> sensors;

    public SensorAdapter(Context context, List<Sensor> sensors) {
        this.context = context;
        this.sensors = sensors;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView vendor;
        public final TextView type;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.sensor_name);
            vendor = itemView.findViewById(R.id.sensor_vendor);
            type = itemView.findViewById(R.id.sensor_type);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sensor, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Sensor sensor = sensors.get(position);
        holder.name.setText(sensor.getName());
        holder.vendor.setText("Vendor: " + sensor.getVendor());
        // Example: an accelerometer with string type "android.sensor.accelerometer" and version 1
        // becomes "Type: android.sensor.accelerometer  Version: 1", with two spaces as the
        // separator.
        holder.type.setText("Type: " + sensor.getStringType() + "  Version: " + sensor.getVersion());
    }

    @Override
    public int getItemCount() {
        return sensors.size();
    }
}
