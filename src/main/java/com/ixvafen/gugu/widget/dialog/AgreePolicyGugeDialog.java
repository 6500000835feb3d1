/*
 * Builds a modal dialog that shows an app permission notice and a privacy-policy agreement line in
 * one of several languages. The constructor inflates dialog_agree_policy_guge, binds four
 * TextViews, and turns off closing by outside touches. It then parses the language code from
 * ToolsUtils into an int and switches on it to fill the notice and agreement text. In every branch
 * a tap on the agreement line opens UserProtocolActivity with the same extra. The other two views
 * are public and get no text or listener here, so the code that holds the dialog wires them; show
 * and dismiss are final pass-throughs to Dialog.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserProtocolActivity;
import com.ixvafen.gugu.util.ToolsUtils;

/**
 * All text is chosen once, in the constructor, and nothing re-reads ToolsUtils later. After the
 * language setting changes, an existing instance keeps its old text, and only a newly built dialog
 * picks up the new code.
 */
public class AgreePolicyGugeDialog extends Dialog {



    Context context;

    /**
     * Holds the numbered permission list. It is filled with plain setText and no HTML parsing, so
     * the string shows exactly as written and each embedded newline starts the next item on a new
     * line.
     */
    public TextView txt_content;
    /**
     * Looked up by the constructor, which sets neither text nor a listener on it. Any label or
     * action comes from the layout or from code holding this dialog, which is why the field is
     * public.
     */
    public TextView txt_tuichuyingyong;
    /**
     * The agreement sentence with an inline anchor. It is the only view this class gives a click
     * listener, and each switch branch sets that listener separately.
     */
    public TextView txt_tong;
    /**
     * Like txt_tuichuyingyong, this view is only looked up here. It has no text or listener from
     * this class, so a caller must attach whatever should happen when the user agrees.
     */
    public TextView txt_tongyi;

    /**
     * Runs in a fixed order: inflate the layout, resolve the views, lock outside-touch cancelling,
     * then pick the text by language code. The switch writes into txt_content and txt_tong, so it
     * only works after both lookups have returned real views.
     */
    public AgreePolicyGugeDialog(Context context, int themeResId) {
        super(context, R.style.progress_style);
        this.context=context;
        // Must run before any findViewById call. Before the layout is set the window holds none of
        // these ids, each lookup returns null, and the first setText in the switch would throw
        // NullPointerException.
        setContentView(R.layout.dialog_agree_policy_guge);
        // Each id is searched for in the inflated layout. If the layout lacks one of them the
        // field stays null; that is harmless for the two views this class never touches, but it
        // fails for txt_content or txt_tong.
        txt_content =findViewById(R.id.txt_content);
        txt_tuichuyingyong =findViewById(R.id.txt_tuichuyingyong);
        txt_tong =findViewById(R.id.txt_tong);
        txt_tongyi =findViewById(R.id.txt_tongyi);
        // Only touches outside the dialog window are ignored. The back key still cancels the
        // dialog, because setCancelable is left at Dialog's default of true.
        setCanceledOnTouchOutside(false);

        // The app's language code selects the text of the permission notice
        switch (Integer.parseInt(ToolsUtils.getLanguageNum())) {
            // Integer.parseInt throws NumberFormatException when getLanguageNum returns null, an
            // empty string or non-digits, so the constructor then fails before any text is set. A
            // numeric code with no label, such as 203 or 100, lands here. default is written
            // first, but Java only takes it when no case matches.
            default:
                // The English list, also used by case 224. It has eleven numbered items, each
                // ending in a newline, so the view ends with an empty last line. Every other
                // branch keeps the same eleven items in the same order.
                txt_content.setText("In order to provide you with better dating services, some functions of this application need to finish chatting and call your following mobile phone permissions, as well as mobile phone and use the following information:\n" +
                        "1. Read contacts: share apps or stories with other contacts\n" +
                        "2. Display on other applications: music floating window;\n" +
                        "3. Modify or delete the content in the memory card: save the chat history in the app and delete the chat history;\n" +
                        "4. Access the exact location information: Recommend other users based on your location and display the distance;\n" +
                        "5. Access approximate location information: used for country positioning, recommend other users based on your location, and display the distance;\n" +
                        "6. Read the list of installed application software: used for third-party login and sharing stories to other applications;\n" +
                        "7. Record audio: used for chatting to send voice;\n" +
                        "8. Camera: used to take pictures and publish story dynamics;\n" +
                        "9. Read the content in the memory card: used to select local photos to upload and publish the story dynamics;\n" +
                        "10. Read call status and mobile network information: allow applications to obtain the phone number for one-key login\n" +
                        "11. Modify system settings: modify the setting items in the settings application\n");
                // Html.fromHtml turns the anchor tag into a span inside the returned text. The
                // double angle brackets around the policy title are ordinary characters and stay
                // visible as typed.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // The listener covers the whole TextView, so a tap on this view opens the protocol
                // screen. Any branch that sets txt_tong text must set this listener too, or the
                // agreement line will not respond.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // getContext resolves to the Dialog's own context, since the anonymous
                       // listener has none of its own. That context wraps the one given to the
                       // constructor. If it is not an Activity, starting an activity without
                       // FLAG_ACTIVITY_NEW_TASK can throw AndroidRuntimeException.
                       getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Without this break, control would fall through into case 202, which is written
                // next, and overwrite the English text with the traditional-Chinese list.
                break;
            // Only the exact code 202 reaches here. For example, "202" parses to 202 and selects
            // this traditional-Chinese list.
            case 202:
                // Uses full-width colons and semicolons, so each item keeps its label-then-purpose
                // shape. Items 10 and 11 end with no trailing punctuation, matching the English
                // list.
                txt_content.setText("為了給您提供更好的交友服務，本應用的部分功能需要聊完和調用您的以下手機權限，並需要手機和使用下列信息：\n" +
                        "1. 讀取聯繫人：分享應用或故事給其他聯繫人\n" +
                        "2. 顯示在其他應用上面：音樂懸浮窗；\n" +
                        "3. 修改或刪除存儲卡中的內容：保存應用內的聊天記錄和刪除聊天記錄；\n" +
                        "4. 訪問確切位置信息：基於您的位置為您推薦其他用戶，並顯示距離；\n" +
                        "5. 訪問大致位置信息：用於國家定位，基於您的位置為您推薦其他用戶，並顯示距離；\n" +
                        "6. 讀取已安裝應用軟件列表：用於第三方登陸和分享故事到其他應用；\n" +
                        "7. 錄製音頻：用於聊天發送語音；\n" +
                        "8. 相機：用於拍照發布故事動態；\n" +
                        "9. 讀取存儲卡中的內容：用於選擇本地照片上傳發布故事動態；\n" +
                        "10. 讀取通話狀態和移動網絡信息：允許應用獲取本機號碼用於一鍵登錄\n" +
                        "11. 修改系統設置：修改設置應用中的設置項\n");
                // The list above uses traditional characters, while this agreement line is the
                // same simplified-Chinese string that case 206 sets. Both Chinese branches
                // therefore show the same agreement sentence.
                txt_tong.setText(Html.fromHtml("点击“同意”，即表示您同意上述内容及<a href='http://policy.example/privacy.html'>《用户隐私政策》</a>"));
                // Same listener as the default branch. The protocol screen is chosen by the extra
                // alone, so the language of the notice does not change which page opens.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the same "type" extra value as every other branch.
                        // UserProtocolActivity gets no language information from this call.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the 202 branch so that the simplified-Chinese text of case 206 is not
                // applied on top of it.
                break;
            // Reached when getLanguageNum yields "206", which parses to 206; a string with a
            // leading plus, such as "+206", also parses to 206 and lands here.
            case 206:
                // The simplified-Chinese counterpart of case 202. Its item wording matches 202
                // line for line, so an edit to one Chinese list usually needs the same edit in the
                // other.
                txt_content.setText("为了给您提供更好的交友服务，本应用的部分功能需要聊完和调用您的以下手机权限，并需要手机和使用下列信息：\n" +
                        "1. 读取联系人：分享应用或故事给其他联系人\n" +
                        "2. 显示在其他应用上面：音乐悬浮窗；\n" +
                        "3. 修改或删除存储卡中的内容：保存应用内的聊天记录和删除聊天记录；\n" +
                        "4. 访问确切位置信息：基于您的位置为您推荐其他用户，并显示距离；\n" +
                        "5. 访问大致位置信息：用于国家定位，基于您的位置为您推荐其他用户，并显示距离；\n" +
                        "6. 读取已安装应用软件列表：用于第三方登陆和分享故事到其他应用；\n" +
                        "7. 录制音频：用于聊天发送语音；\n" +
                        "8. 相机：用于拍照发布故事动态；\n" +
                        "9. 读取存储卡中的内容：用于选择本地照片上传发布故事动态；\n" +
                        "10. 读取通话状态和移动网络信息：允许应用获取本机号码用于一键登录\n" +
                        "11. 修改系统设置：修改设置应用中的设置项\n");
                // Identical to the agreement line in case 202, with curly quotation marks around
                // the agree word and the anchor wrapping the policy title.
                txt_tong.setText(Html.fromHtml("点击“同意”，即表示您同意上述内容及<a href='http://policy.example/privacy.html'>《用户隐私政策》</a>"));
                // The listener is attached here again because each branch sets up txt_tong on its
                // own. No shared setup after the switch assigns it.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the protocol screen from the dialog's context. The dialog itself
                        // stays showing, because nothing here calls dismiss.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the simplified-Chinese branch before the Vietnamese text that follows.
                break;
            // Reached only for code 207, which selects a Vietnamese permission list.
            case 207:
                // The Vietnamese list keeps the same eleven numbered items. From here through case
                // 223, and again in 225 and 226, only txt_content is translated.
                txt_content.setText("Để cung cấp cho bạn các dịch vụ hẹn hò tốt hơn, một số chức năng của ứng dụng này cần hoàn tất trò chuyện và gọi các quyền sau điện thoại di động của bạn, cũng như điện thoại di động và sử dụng thông tin sau:\n" +
                        "1. Đọc danh bạ: chia sẻ ứng dụng hoặc câu chuyện với những người liên hệ khác\n" +
                        "2. Hiển thị trên các ứng dụng khác: cửa sổ nổi âm nhạc;\n" +
                        "3. Sửa hoặc xóa nội dung trong thẻ nhớ: lưu lịch sử trò chuyện trong ứng dụng và xóa lịch sử trò chuyện;\n" +
                        "4. Truy cập thông tin vị trí chính xác: Đề xuất những người dùng khác dựa trên vị trí của bạn và hiển thị khoảng cách;\n" +
                        "5. Truy cập thông tin vị trí gần đúng: được sử dụng để định vị quốc gia, giới thiệu người dùng khác dựa trên vị trí của bạn và hiển thị khoảng cách;\n" +
                        "6. Đọc danh sách các phần mềm ứng dụng đã cài đặt: được sử dụng để đăng nhập bên thứ ba và chia sẻ các câu chuyện cho các ứng dụng khác;\n" +
                        "7. Ghi âm thanh: được sử dụng để trò chuyện để gửi giọng nói;\n" +
                        "8. Máy ảnh: dùng để chụp ảnh và đăng tải truyện động;\n" +
                        "9. Đọc nội dung trong thẻ nhớ: dùng để chọn ảnh cục bộ tải lên và đăng truyện động;\n" +
                        "10. Đọc trạng thái cuộc gọi và thông tin mạng di động: cho phép các ứng dụng lấy số điện thoại để đăng nhập bằng một phím\n" +
                        "11. Sửa đổi cài đặt hệ thống: sửa đổi các mục cài đặt trong ứng dụng cài đặt\n");
                // Like every branch except 202 and 206, this sets the English agreement sentence,
                // so a Vietnamese notice is paired with an English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Recreated per branch with identical behavior. Each branch creates its own
                // listener object, all doing the same thing.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same single target activity as in every other branch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Stops before case 208's Turkish text.
                break;
            // Code 208 selects a Turkish permission list.
            case 208:
                // Turkish list; items 7 to 11 are joined with an extra space before the plus
                // operator, which has no effect on the resulting string.
                txt_content.setText("Size daha iyi flört hizmetleri sunabilmek için, bu uygulamanın bazı işlevlerinin sohbeti bitirmesi ve aşağıdaki cep telefonu izinlerinizi ve cep telefonunuzu araması ve aşağıdaki bilgileri kullanması gerekir:\n" +
                        "1. Kişileri okuyun: uygulamaları veya hikayeleri diğer kişilerle paylaşın\n" +
                        "2. Diğer uygulamalarda görüntüleme: müzik kayan pencere;\n" +
                        "3. Hafıza kartındaki içeriği değiştirin veya silin: sohbet geçmişini uygulamaya kaydedin ve sohbet geçmişini silin;\n" +
                        "4. Tam konum bilgilerine erişin: Diğer kullanıcıları konumunuza göre önerin ve mesafeyi görüntüleyin;\n" +
                        "5. Yaklaşık konum bilgilerine erişin: ülke konumlandırması için kullanılır, konumunuza göre diğer kullanıcıları tavsiye edin ve mesafeyi görüntüleyin;\n" +
                        "6. Yüklü uygulama yazılımlarının listesini okuyun: üçüncü taraf oturum açma ve hikayeleri diğer uygulamalarla paylaşmak için kullanılır;\n" +
                        "7. Ses kaydı: Ses göndermek için sohbet etmek için kullanılır;\n"  +
                        "8. Kamera: fotoğraf çekmek ve hikaye dinamiklerini yayınlamak için kullanılır;\n"  +
                        "9. Hafıza kartındaki içeriği okuyun: hikaye dinamiklerini yüklemek ve yayınlamak için yerel fotoğrafları seçmek için kullanılır;\n"  +
                        "10. Çağrı durumunu ve mobil ağ bilgilerini okuyun: uygulamaların tek tuşla oturum açma için telefon numarasını almasına izin verin\n"  +
                        "11. Sistem ayarlarını değiştirin: ayarlar uygulamasındaki ayar öğelerini değiştirin\n" );
                // English agreement line again; the anchor text stays in English even though the
                // list above is Turkish.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Sets the click behavior for this branch; leaving it out would make the Turkish
                // agreement line ignore taps.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the activity with the same fixed extra and does not dismiss the
                        // dialog, so the user returns to it after leaving the protocol screen.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Turkish branch.
                break;
            // Code 209 selects a Filipino-language permission list.
            case 209:
                // This list uses semicolons after items 2 to 9 and none after 10 and 11, the same
                // pattern as the English text it parallels.
                txt_content.setText("Upang mabigyan ka ng mas mahusay na mga serbisyo sa pakikipag-date, ang ilang mga function ng application na ito ay kailangang tapusin ang pakikipag-chat at tawagan ang iyong mga sumusunod na pahintulot sa mobile phone, pati na rin ang mobile phone at gamitin ang sumusunod na impormasyon:\n" +
                        "1. Magbasa ng mga contact: magbahagi ng mga app o kwento sa ibang mga contact\n" +
                        "2. Ipakita sa iba pang mga application: music lumulutang na window;\n" +
                        "3. Baguhin o tanggalin ang nilalaman sa memory card: i-save ang kasaysayan ng chat sa app at tanggalin ang kasaysayan ng chat;\n" +
                        "4. I-access ang eksaktong impormasyon ng lokasyon: Magrekomenda ng ibang mga user batay sa iyong lokasyon at ipakita ang distansya;\n" +
                        "5. I-access ang tinatayang impormasyon ng lokasyon: ginagamit para sa pagpoposisyon sa bansa, magrekomenda ng ibang mga user batay sa iyong lokasyon, at ipakita ang distansya;\n" +
                        "6. Basahin ang listahan ng naka-install na software ng application: ginagamit para sa third-party na pag-login at pagbabahagi ng mga kuwento sa ibang mga application;\n" +
                        "7. Mag-record ng audio: ginagamit para sa pakikipag-chat upang magpadala ng boses;\n" +
                        "8. Camera: ginagamit upang kumuha ng mga larawan at mag-publish ng dynamics ng kuwento;\n" +
                        "9. Basahin ang nilalaman sa memory card: ginagamit upang pumili ng mga lokal na larawan upang i-upload at i-publish ang dynamics ng kuwento;\n" +
                        "10. Basahin ang katayuan ng tawag at impormasyon ng mobile network: payagan ang mga application na makuha ang numero ng telepono para sa one-key login\n" +
                        "11. Baguhin ang mga setting ng system: baguhin ang mga item ng setting sa application ng mga setting\n");
                // English agreement line with the anchor turned into a span by Html.fromHtml.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // The listener is again attached directly to txt_tong, not to the anchor span.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same intent construction as every other branch: target class plus the
                        // "type" extra.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the 209 branch.
                break;
            // Code 210 selects a Thai permission list.
            case 210:
                // In the Thai list only item 2 ends with a semicolon; items 3 to 11 end at the
                // newline with no punctuation.
                txt_content.setText("เพื่อให้บริการหาคู่ที่ดียิ่งขึ้นแก่คุณ ฟังก์ชันบางอย่างของแอปพลิเคชันนี้จำเป็นต้องเสร็จสิ้นการแชทและโทรหาสิทธิ์ในโทรศัพท์มือถือต่อไปนี้ของคุณ เช่นเดียวกับโทรศัพท์มือถือ และใช้ข้อมูลต่อไปนี้:\n" +
                        "1. อ่านผู้ติดต่อ: แชร์แอพหรือเรื่องราวกับผู้ติดต่อรายอื่น\n" +
                        "2. แสดงผลบนแอปพลิเคชันอื่น: หน้าต่างลอยเพลง;\n" +
                        "3. แก้ไขหรือลบเนื้อหาในการ์ดหน่วยความจำ: บันทึกประวัติการแชทในแอพและลบประวัติการแชท\n" +
                        "4. เข้าถึงข้อมูลตำแหน่งที่แน่นอน: แนะนำผู้ใช้รายอื่นตามตำแหน่งของคุณและแสดงระยะทาง\n" +
                        "5. เข้าถึงข้อมูลตำแหน่งโดยประมาณ: ใช้สำหรับตำแหน่งประเทศ แนะนำผู้ใช้รายอื่นตามตำแหน่งของคุณ และแสดงระยะทาง\n" +
                        "6. อ่านรายการซอฟต์แวร์แอปพลิเคชันที่ติดตั้ง: ใช้สำหรับเข้าสู่ระบบของบุคคลที่สามและแชร์เรื่องราวไปยังแอปพลิเคชันอื่น\n" +
                        "7. บันทึกเสียง: ใช้สำหรับแชทเพื่อส่งเสียง\n" +
                        "8. กล้อง: ใช้สำหรับถ่ายภาพและเผยแพร่เรื่องราวแบบไดนามิก\n" +
                        "9. อ่านเนื้อหาในการ์ดหน่วยความจำ: ใช้เพื่อเลือกภาพถ่ายในเครื่องเพื่ออัปโหลดและเผยแพร่ไดนามิกของเรื่องราว\n" +
                        "10. อ่านสถานะการโทรและข้อมูลเครือข่ายมือถือ: อนุญาตให้แอปพลิเคชันรับหมายเลขโทรศัพท์สำหรับการเข้าสู่ระบบด้วยปุ่มเดียว\n" +
                        "11. แก้ไขการตั้งค่าระบบ: แก้ไขรายการการตั้งค่าในแอปพลิเคชันการตั้งค่า\n");
                // English agreement line, unchanged from the default branch.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens UserProtocolActivity with the same fixed extra.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Thai branch.
                break;
            // Code 211 selects a Malay permission list.
            case 211:
                // Eleven items in the same order as the English source. Keeping the item count in
                // step matters because every branch is written by hand, with no shared template.
                txt_content.setText("Untuk memberikan anda perkhidmatan temu janji yang lebih baik, beberapa fungsi aplikasi ini perlu menyelesaikan sembang dan menghubungi kebenaran telefon mudah alih anda yang berikut, serta telefon mudah alih dan menggunakan maklumat berikut:\n" +
                        "1. Baca kenalan: kongsi apl atau cerita dengan kenalan lain\n" +
                        "2. Paparan pada aplikasi lain: tetingkap terapung muzik;\n" +
                        "3. Ubah suai atau padam kandungan dalam kad memori: simpan sejarah sembang dalam apl dan padamkan sejarah sembang;\n" +
                        "4. Akses maklumat lokasi yang tepat: Syorkan pengguna lain berdasarkan lokasi anda dan paparkan jarak;\n" +
                        "5. Akses maklumat lokasi anggaran: digunakan untuk kedudukan negara, mengesyorkan pengguna lain berdasarkan lokasi anda dan memaparkan jarak;\n" +
                        "6. Baca senarai perisian aplikasi yang dipasang: digunakan untuk log masuk pihak ketiga dan berkongsi cerita kepada aplikasi lain;\n" +
                        "7. Rakam audio: digunakan untuk berbual untuk menghantar suara;\n" +
                        "8. Kamera: digunakan untuk mengambil gambar dan menerbitkan dinamik cerita;\n" +
                        "9. Baca kandungan dalam kad memori: digunakan untuk memilih foto tempatan untuk memuat naik dan menerbitkan dinamik cerita;\n" +
                        "10. Baca status panggilan dan maklumat rangkaian mudah alih: benarkan aplikasi mendapatkan nombor telefon untuk log masuk satu kekunci\n" +
                        "11. Ubah suai tetapan sistem: ubah suai item tetapan dalam aplikasi tetapan\n");
                // English agreement line; only txt_content differs between this branch and its
                // neighbours.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same target activity and extra as every branch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Malay branch.
                break;
            // Code 212 selects a Swedish permission list.
            case 212:
                // Swedish list, with semicolons after items 2 to 9 as in the English version.
                txt_content.setText("För att kunna ge dig bättre dejtingtjänster måste vissa funktioner i denna applikation avsluta chatten och ringa dina följande mobiltelefonbehörigheter, samt mobiltelefon och använda följande information:\n" +
                        "1. Läs kontakter: dela appar eller berättelser med andra kontakter\n" +
                        "2. Visa på andra applikationer: flytande musikfönster;\n" +
                        "3. Ändra eller ta bort innehållet på minneskortet: spara chatthistoriken i appen och radera chatthistoriken;\n" +
                        "4. Få tillgång till exakt platsinformation: Rekommendera andra användare baserat på din plats och visa avståndet;\n" +
                        "5. Få tillgång till ungefärlig platsinformation: används för landpositionering, rekommendera andra användare baserat på din plats och visa avståndet;\n" +
                        "6. Läs listan över installerade program: används för inloggning från tredje part och för att dela historier till andra program;\n" +
                        "7. Spela in ljud: används för att chatta för att skicka röst;\n" +
                        "8. Kamera: används för att ta bilder och publicera berättelsens dynamik;\n" +
                        "9. Läs innehållet på minneskortet: används för att välja lokala foton att ladda upp och publicera berättelsens dynamik;\n" +
                        "10. Läs samtalsstatus och information om mobilnätverk: tillåt applikationer att få telefonnumret för inloggning med en knapp\n" +
                        "11. Ändra systeminställningar: ändra inställningsobjekten i inställningsprogrammet\n");
                // English agreement line with the same anchor markup as every other English
                // branch.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same intent as the other branches.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Swedish branch.
                break;
            // Code 213 selects a Russian permission list.
            case 213:
                // In the Russian list items 1, 10 and 11 end with a period before the newline, and
                // the others use semicolons.
                txt_content.setText("Чтобы предоставить вам лучшие службы знакомств, некоторые функции этого приложения должны завершить чат и позвонить на ваш мобильный телефон с указанными ниже разрешениями, а также на мобильный телефон и использовать следующую информацию:\n" +
                        "1. Читайте контакты: делитесь приложениями или историями с другими контактами.\n" +
                        "2. Отображение в других приложениях: музыкальное плавающее окно;\n" +
                        "3. Измените или удалите содержимое карты памяти: сохраните историю чата в приложении и удалите историю чата;\n" +
                        "4. Получите доступ к точной информации о местоположении: рекомендуйте другим пользователям на основе вашего местоположения и отображайте расстояние;\n" +
                        "5. Доступ к приблизительной информации о местоположении: используется для определения местоположения страны, рекомендовать других пользователей в зависимости от вашего местоположения и отображать расстояние;\n" +
                        "6. Прочтите список установленного прикладного программного обеспечения: используется для стороннего входа в систему и обмена историями с другими приложениями;\n" +
                        "7. Запись звука: используется в чате для отправки голоса;\n" +
                        "8. Камера: используется для фотосъемки и публикации сюжета в динамике;\n" +
                        "9. Считайте содержимое карты памяти: используется для выбора локальных фотографий для загрузки и публикации динамики истории;\n" +
                        "10. Чтение статуса звонка и информации о мобильной сети: разрешите приложениям получать номер телефона для однокнопочного входа.\n" +
                        "11. Изменить настройки системы: изменить элементы настройки в приложении настроек.\n");
                // English agreement line, even though the list is Cyrillic.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch as in the other branches.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Russian branch.
                break;
            // Code 214 selects a Portuguese permission list.
            case 214:
                // Portuguese list with eleven items; the trailing newline after item 11 leaves an
                // empty final line in the view, as in the other lists.
                txt_content.setText("Para fornecer a você melhores serviços de namoro, algumas funções deste aplicativo precisam terminar o bate-papo e ligar para as seguintes permissões de telefone celular, bem como telefone celular e usar as seguintes informações:\n" +
                        "1. Leia contatos: compartilhe aplicativos ou histórias com outros contatos\n" +
                        "2. Exibir em outros aplicativos: janela flutuante de música;\n" +
                        "3. Modifique ou exclua o conteúdo do cartão de memória: salve o histórico de bate-papo no aplicativo e exclua o histórico de bate-papo;\n" +
                        "4. Acesse as informações de localização exata: Recomende outros usuários com base em sua localização e exibe a distância;\n" +
                        "5. Acesse informações de localização aproximada: usado para posicionamento do país, recomendar outros usuários com base em sua localização e exibir a distância;\n" +
                        "6. Leia a lista de software aplicativo instalado: usado para login de terceiros e compartilhamento de histórias com outros aplicativos;\n" +
                        "7. Gravar áudio: usado para bate-papo para enviar voz;\n" +
                        "8. Câmera: usada para tirar fotos e publicar a dinâmica da história;\n" +
                        "9. Leia o conteúdo no cartão de memória: usado para selecionar fotos locais para fazer upload e publicar a dinâmica da história;\n" +
                        "10. Leia o status da chamada e as informações da rede móvel: permite que os aplicativos obtenham o número de telefone para login com uma chave\n" +
                        "11. Modifique as configurações do sistema: modifique os itens de configuração no aplicativo de configurações\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same launch as every branch; the extra value does not vary with the
                        // language code.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Portuguese branch.
                break;
            // Code 215 selects a Polish permission list.
            case 215:
                // Polish list in the same eleven-item order.
                txt_content.setText("Aby zapewnić Ci lepsze usługi randkowe, niektóre funkcje tej aplikacji muszą zakończyć czat i zadzwonić do następujących uprawnień telefonu komórkowego, a także telefonu komórkowego i użyć następujących informacji:\n" +
                        "1. Czytaj kontakty: udostępniaj aplikacje lub historie innym kontaktom\n" +
                        "2. Wyświetl w innych aplikacjach: pływające okno muzyki;\n" +
                        "3. Zmodyfikuj lub usuń zawartość karty pamięci: zapisz historię czatów w aplikacji i usuń historię czatów;\n" +
                        "4. Uzyskaj dostęp do dokładnych informacji o lokalizacji: Poleć innym użytkownikom na podstawie Twojej lokalizacji i wyświetl odległość;\n" +
                        "5. Uzyskaj dostęp do przybliżonych informacji o lokalizacji: używane do pozycjonowania kraju, polecaj innym użytkownikom na podstawie Twojej lokalizacji i wyświetlaj odległość;\n" +
                        "6. Przeczytaj listę zainstalowanego oprogramowania aplikacyjnego: używanego do logowania się stron trzecich i udostępniania historii innym aplikacjom;\n" +
                        "7. Nagraj dźwięk: używany do czatowania w celu wysłania głosu;\n" +
                        "8. Aparat: używany do robienia zdjęć i publikowania dynamiki opowieści;\n" +
                        "9. Przeczytaj zawartość karty pamięci: służy do wybierania lokalnych zdjęć do załadowania i opublikowania dynamiki historii;\n" +
                        "10. Odczytaj status połączenia i informacje o sieci komórkowej: zezwól aplikacjom na uzyskanie numeru telefonu do logowania jednym klawiszem\n" +
                        "11. Zmodyfikuj ustawienia systemu: zmodyfikuj elementy ustawień w aplikacji ustawień\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Polish branch.
                break;
            // Code 216 selects a Norwegian permission list.
            case 216:
                // Norwegian list in the same eleven-item order.
                txt_content.setText("For å gi deg bedre datingtjenester, må noen funksjoner i denne applikasjonen fullføre chatten og ringe følgende mobiltelefontillatelser, samt mobiltelefon og bruke følgende informasjon:\n" +
                        "1. Les kontakter: del apper eller historier med andre kontakter\n" +
                        "2. Vis på andre applikasjoner: flytende musikkvindu;\n" +
                        "3. Endre eller slett innholdet på minnekortet: lagre chat-loggen i appen og slett chat-loggen;\n" +
                        "4. Få tilgang til nøyaktig stedsinformasjon: Anbefal andre brukere basert på din plassering og vis avstanden;\n" +
                        "5. Få tilgang til omtrentlig posisjonsinformasjon: brukes til landposisjonering, anbefaler andre brukere basert på posisjonen din, og vis avstanden;\n" +
                        "6. Les listen over installert applikasjonsprogramvare: brukes til tredjeparts pålogging og deling av historier til andre applikasjoner;\n" +
                        "7. Ta opp lyd: brukes til å chatte for å sende stemme;\n" +
                        "8. Kamera: brukes til å ta bilder og publisere historiedynamikk;\n" +
                        "9. Les innholdet på minnekortet: brukes til å velge lokale bilder for å laste opp og publisere historiens dynamikk;\n" +
                        "10. Les samtalestatus og mobilnettverksinformasjon: tillat applikasjoner å få telefonnummeret for én-tasts pålogging\n" +
                        "11. Endre systeminnstillinger: endre innstillingselementene i innstillingsapplikasjonen\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Norwegian branch.
                break;
            // Code 217 selects a Dutch permission list.
            case 217:
                // Dutch list; apostrophes such as the one in item 8 are plain characters because
                // setText does no markup parsing.
                txt_content.setText("Om u betere datingdiensten te kunnen bieden, moeten sommige functies van deze applicatie het chatten beëindigen en uw volgende mobiele telefoontoestemmingen bellen, evenals uw mobiele telefoon, en de volgende informatie gebruiken:\n" +
                        "1. Contacten lezen: apps of verhalen delen met andere contacten\n" +
                        "2. Weergave in andere toepassingen: zwevend muziekvenster;\n" +
                        "3. Wijzig of verwijder de inhoud op de geheugenkaart: sla de chatgeschiedenis op in de app en verwijder de chatgeschiedenis;\n" +
                        "4. Toegang tot de exacte locatie-informatie: beveel andere gebruikers aan op basis van uw locatie en geef de afstand weer;\n" +
                        "5. Toegang tot geschatte locatie-informatie: gebruikt voor landpositionering, andere gebruikers aanbevelen op basis van uw locatie en de afstand weergeven;\n" +
                        "6. Lees de lijst met geïnstalleerde applicatiesoftware: gebruikt voor inloggen door derden en het delen van verhalen met andere applicaties;\n" +
                        "7. Audio opnemen: gebruikt om te chatten om spraak te verzenden;\n" +
                        "8. Camera: gebruikt om foto's te maken en verhaaldynamiek te publiceren;\n" +
                        "9. Lees de inhoud op de geheugenkaart: gebruikt om lokale foto's te selecteren om de verhaaldynamiek te uploaden en te publiceren;\n" +
                        "10. Lees oproepstatus en mobiele netwerkinformatie: sta applicaties toe om het telefoonnummer te verkrijgen voor inloggen met één toets\n" +
                        "11. Wijzig systeeminstellingen: wijzig de instellingsitems in de instellingentoepassing\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Dutch branch.
                break;
            // Code 218 selects a Korean permission list.
            case 218:
                // Item 4 contains two U+200B zero-width spaces, written as escapes. They render as
                // nothing and only affect where the line may wrap, so they are easy to miss when
                // editing that item.
                txt_content.setText("더 나은 데이트 서비스를 제공하기 위해 이 애플리케이션의 일부 기능은 채팅을 끝내고 다음 휴대전화에 전화를 걸고 다음 정보를 사용해야 합니다.\n" +
                        "1. 연락처 읽기: 다른 연락처와 앱 또는 스토리 공유\n" +
                        "2. 다른 응용 프로그램에 표시: 음악 부동 창;\n" +
                        "3. 메모리 카드의 내용 수정 또는 삭제: 앱에 채팅 기록을 저장하고 채팅 기록을 삭제합니다.\n" +
                        "4. 정확한 위치 정보에 액세스: 귀하의 위치를 \u200b\u200b기반으로 다른 사용자를 추천하고 거리를 표시합니다.\n" +
                        "5. 대략적인 위치 정보에 액세스: 국가 위치 지정에 사용되며 위치를 기반으로 다른 사용자를 추천하고 거리를 표시합니다.\n" +
                        "6. 설치된 응용 프로그램 소프트웨어 목록 읽기: 타사 로그인 및 다른 응용 프로그램과의 스토리 공유에 사용됩니다.\n" +
                        "7. 오디오 녹음: 음성을 보내기 위해 채팅하는 데 사용됩니다.\n" +
                        "8. 카메라: 사진을 찍고 스토리 역학을 게시하는 데 사용됩니다.\n" +
                        "9. 메모리 카드의 내용 읽기: 스토리 역학을 업로드하고 게시할 로컬 사진을 선택하는 데 사용됩니다.\n" +
                        "10. 통화 상태 및 모바일 네트워크 정보 읽기: 애플리케이션이 원키 로그인을 위해 전화번호를 얻도록 허용\n" +
                        "11. 시스템 설정 수정: 설정 애플리케이션에서 설정 항목 수정\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Korean branch.
                break;
            // Code 219 selects a Japanese permission list.
            case 219:
                // Japanese items put no space after the number's period and mostly use the
                // ideographic full stop, but the digits and order still match the other lists.
                txt_content.setText("より良い出会い系サービスを提供するために、このアプリケーションのいくつかの機能は、チャットを終了し、次の携帯電話の許可、および携帯電話に電話をかけ、次の情報を使用する必要があります。\n" +
                        "1.連絡先を読む：アプリやストーリーを他の連絡先と共有する\n" +
                        "2.他のアプリケーションでの表示：音楽フローティングウィンドウ。\n" +
                        "3.メモリカードのコンテンツを変更または削除します。アプリにチャット履歴を保存し、チャット履歴を削除します。\n" +
                        "4.正確な位置情報にアクセスします。現在地に基づいて他のユーザーを推奨し、距離を表示します。\n" +
                        "5.おおよその位置情報にアクセスします。国の測位に使用され、現在地に基づいて他のユーザーを推奨し、距離を表示します。\n" +
                        "6.インストールされているアプリケーションソフトウェアのリストを読みます。サードパーティのログインと他のアプリケーションへのストーリーの共有に使用されます。\n" +
                        "7.音声の録音：音声を送信するためのチャットに使用されます。\n" +
                        "8.カメラ：写真を撮り、ストーリーのダイナミクスを公開するために使用されます。\n" +
                        "9.メモリカードのコンテンツを読み取ります。ストーリーダイナミクスをアップロードして公開するローカル写真を選択するために使用されます。\n" +
                        "10.通話ステータスとモバイルネットワーク情報の読み取り：アプリケーションがワンキーログイン用の電話番号を取得できるようにします\n" +
                        "11.システム設定の変更：設定アプリケーションの設定項目を変更します\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Japanese branch.
                break;
            // Code 220 selects an Italian permission list.
            case 220:
                // Italian list; the apostrophes in words such as "nell'app" are ordinary
                // characters inside a double-quoted Java string and need no escaping.
                txt_content.setText("Al fine di fornirti servizi di incontri migliori, alcune funzioni di questa applicazione devono terminare la chat e chiamare i seguenti permessi del telefono cellulare, nonché il telefono cellulare e utilizzare le seguenti informazioni:\n" +
                        "1. Leggi i contatti: condividi app o storie con altri contatti\n" +
                        "2. Visualizzazione su altre applicazioni: finestra mobile della musica;\n" +
                        "3. Modificare o eliminare il contenuto nella memory card: salvare la cronologia chat nell'app ed eliminare la cronologia chat;\n" +
                        "4. Accedere alle informazioni sulla posizione esatta: consigliare altri utenti in base alla propria posizione e visualizzare la distanza;\n" +
                        "5. Accedi alle informazioni sulla posizione approssimativa: utilizzate per il posizionamento del paese, consiglia altri utenti in base alla tua posizione e visualizza la distanza;\n" +
                        "6. Leggere l'elenco dei software applicativi installati: utilizzati per l'accesso di terze parti e la condivisione di storie con altre applicazioni;\n" +
                        "7. Registra audio: utilizzato per chattare per inviare voce;\n" +
                        "8. Fotocamera: utilizzata per scattare foto e pubblicare le dinamiche della storia;\n" +
                        "9. Leggere il contenuto nella memory card: utilizzata per selezionare le foto locali da caricare e pubblicare le dinamiche della storia;\n" +
                        "10. Leggi lo stato della chiamata e le informazioni sulla rete mobile: consenti alle applicazioni di ottenere il numero di telefono per l'accesso con una chiave\n" +
                        "11. Modificare le impostazioni di sistema: modificare le voci di impostazione nell'applicazione delle impostazioni\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Italian branch.
                break;
            // Code 221 selects an Indonesian permission list.
            case 221:
                // Indonesian list in the same eleven-item order.
                txt_content.setText("Untuk memberi Anda layanan kencan yang lebih baik, beberapa fungsi aplikasi ini perlu menyelesaikan obrolan dan memanggil izin ponsel Anda berikut, serta ponsel dan menggunakan informasi berikut:\n" +
                        "1. Baca kontak: bagikan aplikasi atau cerita dengan kontak lain\n" +
                        "2. Tampilan pada aplikasi lain: jendela mengambang musik;\n" +
                        "3. Ubah atau hapus konten di kartu memori: simpan riwayat obrolan di aplikasi dan hapus riwayat obrolan;\n" +
                        "4. Akses informasi lokasi yang tepat: Rekomendasikan pengguna lain berdasarkan lokasi Anda dan tampilkan jarak;\n" +
                        "5. Akses informasi lokasi perkiraan: digunakan untuk penentuan posisi negara, merekomendasikan pengguna lain berdasarkan lokasi Anda, dan menampilkan jarak;\n" +
                        "6. Baca daftar perangkat lunak aplikasi yang diinstal: digunakan untuk login pihak ketiga dan berbagi cerita ke aplikasi lain;\n" +
                        "7. Rekam audio: digunakan untuk mengobrol untuk mengirim suara;\n" +
                        "8. Kamera: digunakan untuk memotret dan mempublikasikan dinamika cerita;\n" +
                        "9. Baca konten di kartu memori: digunakan untuk memilih foto lokal untuk diunggah dan dipublikasikan dinamika cerita;\n" +
                        "10. Baca status panggilan dan informasi jaringan seluler: izinkan aplikasi mendapatkan nomor telepon untuk login satu tombol\n" +
                        "11. Ubah pengaturan sistem: ubah item pengaturan di aplikasi pengaturan\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Indonesian branch.
                break;
            // Code 222 selects a French permission list.
            case 222:
                // Many colons and semicolons here are preceded by U+00A0 no-break spaces, written
                // as escapes, which keep the punctuation from wrapping onto its own line. Items 2
                // and 4 use ordinary spaces, so they can still break before the colon.
                txt_content.setText("Afin de vous fournir de meilleurs services de rencontres, certaines fonctions de cette application doivent terminer le chat et appeler vos autorisations de téléphone portable suivantes, ainsi que votre téléphone portable et utiliser les informations suivantes\u00a0:\n" +
                        "1. Lire les contacts\u00a0: partager des applications ou des histoires avec d'autres contacts\n" +
                        "2. Affichage sur d'autres applications : fenêtre flottante de musique ;\n" +
                        "3. Modifiez ou supprimez le contenu de la carte mémoire\u00a0: enregistrez l'historique des discussions dans l'application et supprimez l'historique des discussions\u00a0;\n" +
                        "4. Accédez aux informations de localisation exactes : Recommandez d'autres utilisateurs en fonction de votre localisation et affichez la distance ;\n" +
                        "5. Accédez aux informations de localisation approximatives\u00a0: utilisées pour le positionnement du pays, recommandez d'autres utilisateurs en fonction de votre emplacement et affichez la distance\u00a0;\n" +
                        "6. Lisez la liste des logiciels d'application installés\u00a0: utilisés pour la connexion à des tiers et le partage d'histoires avec d'autres applications\u00a0;\n" +
                        "7. Enregistrement audio\u00a0: utilisé pour discuter pour envoyer de la voix\u00a0;\n" +
                        "8. Appareil photo\u00a0: utilisé pour prendre des photos et publier la dynamique de l'histoire\u00a0;\n" +
                        "9. Lire le contenu de la carte mémoire\u00a0: utilisé pour sélectionner des photos locales à télécharger et publier la dynamique de l'histoire\u00a0;\n" +
                        "10. Lire l'état de l'appel et les informations du réseau mobile\u00a0: autorisez les applications à obtenir le numéro de téléphone pour une connexion à une touche\n" +
                        "11. Modifier les paramètres système\u00a0: modifiez les éléments de configuration dans l'application des paramètres\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the French branch.
                break;
            // Code 223 selects a Spanish permission list.
            case 223:
                // Spanish list; unlike most lists, item 11 ends with a period before the trailing
                // newline.
                txt_content.setText("Para brindarle mejores servicios de citas, algunas funciones de esta aplicación deben terminar de chatear y llamar a los siguientes permisos de su teléfono móvil, así como a su teléfono móvil y utilizar la siguiente información:\n" +
                        "1. Leer contactos: compartir aplicaciones o historias con otros contactos\n" +
                        "2. Visualización en otras aplicaciones: ventana flotante de música;\n" +
                        "3. Modifique o elimine el contenido de la tarjeta de memoria: guarde el historial de chat en la aplicación y elimine el historial de chat;\n" +
                        "4. Acceda a la información de ubicación exacta: recomiende a otros usuarios según su ubicación y muestre la distancia;\n" +
                        "5. Acceda a la información de ubicación aproximada: se utiliza para el posicionamiento del país, recomienda a otros usuarios en función de su ubicación y muestra la distancia;\n" +
                        "6. Lea la lista de software de aplicación instalado: utilizado para el inicio de sesión de terceros y para compartir historias con otras aplicaciones;\n" +
                        "7. Grabar audio: se usa para chatear para enviar voz;\n" +
                        "8. Cámara: se utiliza para tomar fotografías y publicar dinámicas de historias;\n" +
                        "9. Leer el contenido de la tarjeta de memoria: se utiliza para seleccionar fotos locales para cargar y publicar la dinámica de la historia;\n" +
                        "10. Leer el estado de la llamada y la información de la red móvil: permite que las aplicaciones obtengan el número de teléfono para iniciar sesión con una sola tecla\n" +
                        "11. Modificar la configuración del sistema: modificar los elementos de configuración en la aplicación de configuración.\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Spanish branch.
                break;
            // Code 224 gets exactly the same list, agreement line and listener as the default
            // branch, so the dialog for 224 looks the same as for any unmatched code.
            case 224:
                // Character for character the same English list as the default branch; an edit to
                // one needs the same edit here to keep them equal.
                txt_content.setText("In order to provide you with better dating services, some functions of this application need to finish chatting and call your following mobile phone permissions, as well as mobile phone and use the following information:\n" +
                        "1. Read contacts: share apps or stories with other contacts\n" +
                        "2. Display on other applications: music floating window;\n" +
                        "3. Modify or delete the content in the memory card: save the chat history in the app and delete the chat history;\n" +
                        "4. Access the exact location information: Recommend other users based on your location and display the distance;\n" +
                        "5. Access approximate location information: used for country positioning, recommend other users based on your location, and display the distance;\n" +
                        "6. Read the list of installed application software: used for third-party login and sharing stories to other applications;\n" +
                        "7. Record audio: used for chatting to send voice;\n" +
                        "8. Camera: used to take pictures and publish story dynamics;\n" +
                        "9. Read the content in the memory card: used to select local photos to upload and publish the story dynamics;\n" +
                        "10. Read call status and mobile network information: allow applications to obtain the phone number for one-key login\n" +
                        "11. Modify system settings: modify the setting items in the settings application\n");
                // English agreement line, also identical to the default branch.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the 224 branch.
                break;
            // Code 225 selects a Greek permission list.
            case 225:
                // In the Greek list items 2 to 9 end with a period instead of the semicolon used
                // in most other lists.
                txt_content.setText("Προκειμένου να σας παρέχουμε καλύτερες υπηρεσίες γνωριμιών, ορισμένες λειτουργίες αυτής της εφαρμογής πρέπει να ολοκληρώσουν τη συνομιλία και να καλέσουν τις ακόλουθες άδειες κινητού τηλεφώνου, καθώς και το κινητό τηλέφωνο και να χρησιμοποιήσουν τις ακόλουθες πληροφορίες:\n" +
                        "1. Ανάγνωση επαφών: κοινή χρήση εφαρμογών ή ιστοριών με άλλες επαφές\n" +
                        "2. Εμφάνιση σε άλλες εφαρμογές: αιωρούμενο παράθυρο μουσικής.\n" +
                        "3. Τροποποιήστε ή διαγράψτε το περιεχόμενο στην κάρτα μνήμης: αποθηκεύστε το ιστορικό συνομιλιών στην εφαρμογή και διαγράψτε το ιστορικό συνομιλιών.\n" +
                        "4. Πρόσβαση στις ακριβείς πληροφορίες τοποθεσίας: Προτείνετε άλλους χρήστες με βάση την τοποθεσία σας και εμφανίστε την απόσταση.\n" +
                        "5. Πρόσβαση σε πληροφορίες τοποθεσίας κατά προσέγγιση: χρησιμοποιείται για τον εντοπισμό θέσης χώρας, προτείνει άλλους χρήστες με βάση την τοποθεσία σας και εμφανίζει την απόσταση.\n" +
                        "6. Διαβάστε τη λίστα του εγκατεστημένου λογισμικού εφαρμογών: χρησιμοποιείται για σύνδεση τρίτων και κοινή χρήση ιστοριών σε άλλες εφαρμογές.\n" +
                        "7. Εγγραφή ήχου: χρησιμοποιείται για συνομιλία για αποστολή φωνής.\n" +
                        "8. Κάμερα: χρησιμοποιείται για τη λήψη φωτογραφιών και τη δημοσίευση της δυναμικής ιστορίας.\n" +
                        "9. Διαβάστε το περιεχόμενο στην κάρτα μνήμης: χρησιμοποιείται για την επιλογή τοπικών φωτογραφιών για αποστολή και δημοσίευση της δυναμικής της ιστορίας.\n" +
                        "10. Ανάγνωση κατάστασης κλήσης και πληροφορίες δικτύου κινητής τηλεφωνίας: επιτρέψτε στις εφαρμογές να αποκτήσουν τον αριθμό τηλεφώνου για σύνδεση με ένα κλειδί\n" +
                        "11. Τροποποίηση ρυθμίσεων συστήματος: τροποποιήστε τα στοιχεία ρυθμίσεων στην εφαρμογή ρυθμίσεων\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // Ends the Greek branch.
                break;
            // Code 226 selects a German permission list, the last labelled case. Higher codes such
            // as 227 fall back to the default English text.
            case 226:
                // German list in the same eleven-item order.
                txt_content.setText("Um Ihnen bessere Dating-Dienste zu bieten, müssen einige Funktionen dieser Anwendung den Chat beenden und Ihre folgenden Mobiltelefonberechtigungen sowie Mobiltelefon aufrufen und die folgenden Informationen verwenden:\n" +
                        "1. Kontakte lesen: Apps oder Storys mit anderen Kontakten teilen\n" +
                        "2. Anzeige auf anderen Anwendungen: schwebendes Musikfenster;\n" +
                        "3. Ändern oder löschen Sie den Inhalt der Speicherkarte: Speichern Sie den Chatverlauf in der App und löschen Sie den Chatverlauf;\n" +
                        "4. Greifen Sie auf die genauen Standortinformationen zu: Empfehlen Sie andere Benutzer basierend auf Ihrem Standort und zeigen Sie die Entfernung an;\n" +
                        "5. Zugriff auf ungefähre Standortinformationen: Wird für die Länderpositionierung verwendet, empfiehlt andere Benutzer basierend auf Ihrem Standort und zeigt die Entfernung an;\n" +
                        "6. Lesen Sie die Liste der installierten Anwendungssoftware: Wird für die Anmeldung von Drittanbietern und das Teilen von Geschichten mit anderen Anwendungen verwendet;\n" +
                        "7. Audio aufzeichnen: Wird zum Chatten verwendet, um Sprache zu senden;\n" +
                        "8. Kamera: zum Aufnehmen von Bildern und zum Veröffentlichen der Story-Dynamik;\n" +
                        "9. Lesen Sie den Inhalt der Speicherkarte: Wird verwendet, um lokale Fotos zum Hochladen und Veröffentlichen der Story-Dynamik auszuwählen;\n" +
                        "10. Anrufstatus und Mobilfunknetzinformationen lesen: Anwendungen erlauben, die Telefonnummer für die One-Key-Anmeldung zu erhalten\n" +
                        "11. Systemeinstellungen ändern: Ändern Sie die Einstellungselemente in der Einstellungsanwendung\n");
                // English agreement line.
                txt_tong.setText(Html.fromHtml("Click Agree, it means you agree to the above content and <a href='http://policy.example/privacy.html'>《User Privacy Policy》</a>"));
                // Attaches this branch's listener.
                txt_tong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same protocol-screen launch.
                        getContext().startActivity(new Intent(getContext(), UserProtocolActivity.class).putExtra("type","2"));
                    }
                });
                // The last case, so the break only makes the end explicit; removing it would
                // change nothing, because no label follows.
                break;


        }
    }



    /**
     * Declared final, so a subclass cannot change how the dialog is shown; calling it simply runs
     * Dialog's own show.
     */
    @Override
    public final void show() {
        super.show();
    }


    /**
     * Also final and delegating straight to Dialog. Nothing here dismisses the dialog on its own,
     * so the code holding it must call this, for example from the listeners it attaches to the two
     * public action views.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
