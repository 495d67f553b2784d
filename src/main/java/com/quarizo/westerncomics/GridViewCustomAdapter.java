/*
 * Supplies the image tiles for a fixed twenty-cell grid of comic covers. The adapter holds no data
 * items: getCount always reports 20, and getView picks a drawable purely from the cell position
 * while recycling rows the GridView hands back. The context must be an Activity, because rows are
 * inflated through its layout inflater. The position-to-image order has to stay in step with the
 * position-to-file switch in MainActivity so that tapping a cover opens the matching comic.
 */
package com.quarizo.westerncomics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class GridViewCustomAdapter extends ArrayAdapter {

     /**
      * Used to inflate rows in getView, where it is cast to Activity, so passing any other kind of
      * Context fails with a ClassCastException on the first new row.
      */
     Context context;
     
     //Constructor to initialize values
     public GridViewCustomAdapter(Context context) {

         // Resource id 0 and no item list are passed because ArrayAdapter's own item storage and
         // default views are never used; getCount and getView are both overridden.
         super(context,0);
         this.context = context;
         
     }
     
          
          
          
          //Return the number of grid items
          @Override
             public int getCount() {
                 
                 // Hard-wired to the twenty covers set in getView, so the positions given to
                 // getView and to MainActivity's click listener are always 0 to 19.
                 return 20;
             }
         
         @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                 
                 View row = null;

                 //Check if an existing view is being reused, otherwise inflate
                 //the view
                 if (convertView == null) {

                     // Passing parent with attachToRoot false applies the grid_row layout
                     // parameters without adding the row here, because the GridView attaches the
                     // row itself.
                     row = ((Activity) context).getLayoutInflater().inflate(
                             R.layout.grid_row, parent, false);

                 } else {
                     // A recycled row still shows the image of the cell it last held. Every
                     // position from 0 to 19 has a branch below that overwrites it, so no stale
                     // image survives.
                     row = convertView;

                 }
                 
                 
                  ImageView imageViewItem = row.findViewById(R.id.imageView);
                  if(position == 0){
                      imageViewItem.setImageResource(R.drawable.img017);
                  }
                  if(position == 1){
                	  imageViewItem.setImageResource(R.drawable.img018);
                  }
                  if(position == 2){
                      imageViewItem.setImageResource(R.drawable.img019);
                    }
                  if(position == 3){
                      imageViewItem.setImageResource(R.drawable.img020);
                    }
                  if(position == 4){
                      imageViewItem.setImageResource(R.drawable.img021);
                    }
                  if(position == 5){
                      imageViewItem.setImageResource(R.drawable.img022);
                    }
                  if(position == 6){
                      imageViewItem.setImageResource(R.drawable.img023);
                    }
                  if(position == 7){
                      imageViewItem.setImageResource(R.drawable.img024);
                    }
                  if(position == 8){
                      imageViewItem.setImageResource(R.drawable.img025);
                    }
                  if(position == 9){
                      // Position 9 shows img037, matching the comic037.pdf that MainActivity opens
                      // for the same cell.
                      imageViewItem.setImageResource(R.drawable.img037);
                    }
                  if(position == 10){
                      imageViewItem.setImageResource(R.drawable.img027);
                    }
                  if(position == 11){
                      imageViewItem.setImageResource(R.drawable.img028);
                    }
                  if(position == 12){
                      imageViewItem.setImageResource(R.drawable.img029);
                    }
                  if(position == 13){
                      imageViewItem.setImageResource(R.drawable.img030);
                    }
                  if(position == 14){
                      imageViewItem.setImageResource(R.drawable.img031);
                    }
                  if(position == 15){
                      imageViewItem.setImageResource(R.drawable.img032);
                    }
                  if(position == 16){
                      imageViewItem.setImageResource(R.drawable.img033);
                    }
                  if(position == 17){
                      imageViewItem.setImageResource(R.drawable.img034);
                    }
                  if(position == 18){
                      imageViewItem.setImageResource(R.drawable.img035);
                    }
                  if(position == 19){
                      imageViewItem.setImageResource(R.drawable.img036);
                    }
                 
                
                 return row;
             }
}
