// Stand-in for the screen-fit library's AutoLayoutActivity (com.zhy.autolayout), not served: an
// AppCompatActivity. The library swapped the layout's plain layouts for its scaling ones, which only
// act when the manifest gives a design size (meta-data design_width / design_height); here views are
// laid out as written.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
