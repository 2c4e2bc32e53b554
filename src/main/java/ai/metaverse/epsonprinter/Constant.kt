/*
 * Gathers app-wide constants: page addresses and a support contact, storage folder names, printer
 * setup guides written as HTML strings, and MIME type tables. Each printer guide is an English
 * string with one paragraph per step, plus a Japanese string that starts with a title line and
 * separates its steps with <br /> breaks inside a single paragraph. None of the values has
 * behavior of its own. The MIME tables take their strings and entries from
 * FileSupportDriveConvert, so they are built when this file's properties are first initialized.
 * MIME_TYPE_GOOGLE_DOC_ONLINE_SUPPORTED and SUPPORT_DRIVE_CONVERT cover the same three categories
 * in the same order.
 */
package ai.metaverse.epsonprinter

import ai.metaverse.epsonprinter.model.FileSupportDriveConvert

/**
 * Declared as a plain val rather than const val, so each use reads the stored property through its
 * getter at run time instead of having the string inlined at compile time. The same holds for the
 * next three values.
 */
val PRIVACY_POLICY = "https://appmaker.example/privacy-policy/"
val TERM_AND_CONDITIONS = "https://appmaker.example/terms-of-use/"
/**
 * Points to the store's own subscription management page, not to one of the app's pages.
 */
val MANAGE_SUBSCRIPTION = "https://play.google.com/store/account/subscriptions"
/**
 * Holds only the bare address, with no mailto: scheme attached.
 */
val SUPPORT_EMAIL = "support@appmaker.example"
/**
 * Being const, the string is copied into each caller at compile time, so changing it needs every
 * module that reads it to be recompiled.
 */
const val TEMPLATE_CALENDAR = "calendar"
/**
 * A single path segment with no separator, so a path built from it needs the separator added where
 * it is joined.
 */
const val ROOT_PATH = "download_printable"
/**
 * Unlike ROOT_PATH, declared as a plain val, so it cannot be used where a compile-time constant is
 * required, such as an annotation argument.
 */
val ROOT_PRINTABLE_NAME = "printable"
/**
 * A raw string of HTML markup and entities such as &rsquo; and &gt;, meant to be rendered as HTML.
 * Shown as plain text, the tags and entities would appear literally. Kotlin applies no backslash
 * escapes inside triple quotes, but a dollar sign followed by a name is still a template, so a
 * literal one must be written as ${'$'} to keep this a valid const val.
 */
const val GUIDE_EPSON_WITH_CLD =
        """<p>Setting up is easy. Let&rsquo;s get started!</p>
<p>1. Place the printer near the Wi-Fi router. Turn your printer on.</p>
<p>2. On your printer, go to Settings &gt; Network Settings &gt; Wi-Fi Setup and select the menu of Wi-Fi Direct setting.</p>
<p>*Note: The menu name may vary depending on your printer.</p>
<p>3. Follow the instructions on the printer&rsquo;s screen and set up.</p>
<p>4. On your phone, open the Wi-Fi settings screen from Settings menu.</p>
<p>5. Select the SSID shown on the printer&rsquo;s screen and enter the password.</p>
<p>6. Wait until the process ends. Swipe left to install the Print Service app.</p>"""

/**
 * Japanese counterpart of GUIDE_EPSON_WITH_CLD with the same six steps. It writes the menu path
 * separators as a bare > rather than &gt;, which HTML still shows as a greater-than sign in text.
 */
const val GUIDE_EPSON_WITH_CLD_JA =
        """<p>液晶画面付きエプソン<br />
セットアップは簡単です。始めましょう！<br />
1.プリンターを Wi-Fi ルーターの近くに置きます。プリンタの電源を入れます。<br />
2.プリンターで、[設定]> [ネットワーク設定]> [Wi-Fi セットアップ]に移動し、[Wi-FiDirect 設定]のメニューを選択します。<br />
※注意：メニュー名はお使いのプリンターによって異なる場合があります。<br />
3.プリンターの画面の指示に従ってセットアップします。<br />
4.スマートフォンで、[設定]メニューから [Wi-Fi 設定]画面を開きます。<br />
5.プリンターの画面に表示されている SSID を選択し、パスワードを入力します。<br />
6.プロセスが終了するまで待ちます。左にスワイプして、PrintService アプリをインストールします。</p>"""
/**
 * Ends with an empty &nbsp; paragraph, which leaves a blank line after the last step when
 * rendered. The Japanese counterpart has no such paragraph.
 */
const val GUIDE_EPSON_WITHOUT_CLD =
        """<p>Setting up is easy. Let&rsquo;s get started!</p>
<p>1. Place the printer near the Wi-Fi router. Turn your printer on.</p>
<p>2. Press the <strong>[Wi-Fi] </strong>button and<strong> [Network Status] </strong>button simultaneously until the 2 lights flash alternately.</p>
<p>3. Wait until the setup is completed. The light flashes when the printer is ready for Wi-Fi Direct connection.</p>
<p>4. Load papers.</p>
<p>5. Hold down the <strong>[Network Status] </strong>button on the printer&rsquo;s control panel for at least 7 seconds.The network status sheet is printed.</p>
<p>6. Check the SSID and password printed on the network status sheet.</p>
<p>7. In the Wi-Fi setting screen on your phone, select the SSID printed on the network status sheet and enter the password.</p>
<p>8. Wait until the process ends. Swipe left to install the Print Service app.</p>
<p>&nbsp;</p>"""

/**
 * Japanese counterpart of GUIDE_EPSON_WITHOUT_CLD. It has no <strong> tags, so the button names
 * appear only as plain bracketed [ ] text instead of in bold.
 */
const val GUIDE_EPSON_WITHOUT_CLD_JA =
        """<p>LCD 画面のないエプソン<br />
セットアップは簡単です。始めましょう！<br />
1.プリンターを Wi-Fi ルーターの近くに置きます。プリンターの電源を入れます。2.2 つのライトが交互に点滅するまで、[Wi-Fi] ボタンと [ネットワークステータス] ボタンを同時に押します。<br />
3.セットアップが完了するまで待ちます。プリンターが Wi-FiDirect 接続の準備ができると、ライトが点滅します。<br />
4.用紙をセットします。<br />
5.プリンターのコントロールパネルの [ネットワークステータス] ボタンを 7 秒以上押し続けます。ネットワークステータスシートが印刷されます。<br />
6.ネットワークステータスシートに印刷されている SSID とパスワードを確認してください。<br />
7.お使いの携帯電話の Wi-Fi 設定画面で、ネットワークステータスシートに印刷されている SSID を選択し、パスワードを入力します。<br />
8.プロセスが終了するまで待ちます。左にスワイプして、PrintService アプリをインストールします。</p>"""

/**
 * Guide for printers without a touch screen, where Wi-Fi setup is started by holding a button. The
 * double quotes inside the text need no escaping, because a triple-quoted string ends only at
 * three quotes in a row.
 */
const val GUIDE_HP_WITHOUT_TOUCH = """<p>Setting up is easy. Let&rsquo;s get started!</p>
<p>1. Place the printer near the Wi-Fi router.</p>
<p>2. Make sure paper is loaded in the main tray, and then turn on the printer.</p>
<p>3. Press and hold the Wireless button for at least 5 seconds or until the light starts blinking. You might need to press the button twice if the printer is asleep.</p>
<p>4. Install the HP Smart app from Play Store and follow the guided installation to continue setup.</p>
<p>5. Go to your Wi-Fi settings on this mobile device and select "HP-Setup-..." from the Wi-Fi network list.</p>
<p>6. Reopen HP Smart app to check the printer status.</p>
<p>7. Enter the Wi-Fi network password to connect. It can take up to a few minutes for the printer to connect to a Wi-Fi network.</p>
<p>*Note: If the blue light on your printer is blinking, your printer is not connected. If the blue light is solid, your printer is on the network.</p>
<p>8. Swipe left to install the Print Service app.</p>"""

/**
 * Japanese counterpart of GUIDE_HP_WITHOUT_TOUCH. Its title line is what sets it apart from
 * GUIDE_HP_WITH_TOUCH_JA at a glance, since apart from step 3 the two carry nearly the same steps.
 */
const val GUIDE_HP_WITHOUT_TOUCH_JA = """<p>タッチスクリーンなしの HP <br />
セットアップは簡単です。始めましょう！<br />
1.プリンターを Wi-Fi ルーターの近くに置きます。<br />
2.メイントレイに用紙がセットされていることを確認してから、プリンターの電源を入れます。<br />
3.ワイヤレスボタンを 5 秒以上、またはライトが点滅し始めるまで押し続けます。プリンターがスリープ状態の場合は、ボタンを 2 回押す必要がある場合があります。<br />
4.Play ストアから HPSmart アプリをインストールし、ガイド付きインストールに従ってセットアップを続行します。<br />
5.このモバイルデバイスの Wi-Fi 設定に移動し、Wi-Fi ネットワークリストから [HP-Setup -...]を選択します。<br />
6.HP Smart アプリを再度開いて、プリンターのステータスを確認します。<br />
7.接続する Wi-Fi ネットワークパスワードを入力します。プリンターが Wi-Fi ネットワークに接続するまでに最大で数分かかる場合があります。<br />
*注：プリンターの青いライトが点滅している場合、プリンターは接続されていません。青いライトが点灯している場合は、プリンターはネットワーク上にあります。<br />
8.左にスワイプして、PrintService アプリをインストールします。</p>"""

/**
 * Differs from GUIDE_HP_WITHOUT_TOUCH only in step 3, where Wi-Fi is turned on from the touch
 * screen instead of by holding the Wireless button. A change to any of the shared steps has to be
 * made in both strings.
 */
const val GUIDE_HP_WITH_TOUCH =
        """<p>Setting up is easy. Let&rsquo;s get started!</p>
<p>1. Place the printer near the Wi-Fi router.</p>
<p>2. Make sure paper is loaded in the main tray, and then turn on the printer.</p>
<p>3. Touch the Wi-Fi icon to display the Wi-Fi status and then touch Settings button to turn on Wi-Fi.</p>
<p>4. Install the HP Smart app from Play Store and follow the guided installation to continue setup.</p>
<p>5. Go to your Wi-Fi settings on this mobile device and select "HP-Setup-..." from the Wi-Fi network list.</p>
<p>6. Reopen HP Smart app to check the printer status.</p>
<p>7. Enter the Wi-Fi network password to connect. It can take up to a few minutes for the printer to connect to a Wi-Fi network.</p>
<p>*Note: If the blue light on your printer is blinking, your printer is not connected. If the blue light is solid, your printer is on the network.</p>
<p>8. Swipe left to install the Print Service app.</p>"""

/**
 * Japanese counterpart of GUIDE_HP_WITH_TOUCH, written as one paragraph with <br /> breaks after a
 * title line.
 */
const val GUIDE_HP_WITH_TOUCH_JA = """<p>タッチスクリーン付きの HP <br />
セットアップは簡単です。始めましょう！<br />
1.プリンターを Wi-Fi ルーターの近くに置きます。<br />
2.メイントレイに用紙がセットされていることを確認してから、プリンターの電源を入れます。<br />
3.Wi-Fi アイコンをタッチして Wi-Fi ステータスを表示し、[設定]ボタンをタッチして Wi-Fi をオンにします。<br />
4.Play ストアから HPSmart アプリをインストールし、ガイド付きインストールに従ってセットアップを続行します。5.このモバイルデバイスの Wi-Fi 設定に移動し、Wi-Fi ネットワークリストから [HP-Setup -...]を選択します。<br />
6.HP Smart アプリを再度開いて、プリンターのステータスを確認します。<br />
7.接続する Wi-Fi ネットワークパスワードを入力します。プリンターが Wi-Fi ネットワークに接続するまでに最大数分かかる場合があります。*注：プリンターの青いライトが点滅している場合、プリンターは接続されていません。青いライトが点灯している場合は、プリンターはネットワーク上にあります。<br />
8.左にスワイプして、PrintService アプリをインストールします。</p>"""

/**
 * The ten numbered steps carry unnumbered sub-items as separate paragraphs starting with a hyphen,
 * and one unnumbered paragraph continues step 7. Button and menu labels are wrapped in <strong>,
 * so they render bold.
 */
const val GUIDE_BROTHER =
        """<p>Setting up is easy. Let&rsquo;s get started!</p>
<p>1. Place the printer near the Wi-Fi router. Turn your Brother machine on.</p>
<p>2. Press <strong>Menu</strong> button on the machine's control panel.</p>
<p>3. Press the <strong>Up</strong> or <strong>Down</strong> arrow key to select <strong>Network</strong> and press <strong>OK</strong>.</p>
<p>4. Press the <strong>Up</strong> or <strong>Down</strong> arrow key to select <strong>WLAN</strong> and press <strong>OK</strong>. (This step may not apply to all machines.)</p>
<p>5. Press the<strong> Up</strong> or <strong>Down</strong> arrow key to select <strong>Setup Wizard</strong> and press <strong>OK</strong>.</p>
<p>6. When <strong>WLAN Enable?</strong> appears, select <strong>Yes</strong> to enable the wireless network. This will start the wireless setup wizard.</p>
<p>7. The machine will search for your network and display a list of available Network Names (SSIDs).</p>
<p>When a list of SSIDs appears, press the <strong>Up</strong> or <strong>Down</strong> arrow keys to select the SSID you wrote down earlier, and then press <strong>OK</strong>.</p>
<p>8. Do one of the following:</p>
<p>- If using an authentication and encryption method that requires the Network Key (Password): Enter the Network Key, then press <strong>OK</strong> to apply your settings. Select <strong>Yes</strong> to apply the settings.</p>
<p>- If your authentication method is <strong>Open System</strong> and your encryption mode is None: Go to the next step.</p>
<p>9. The machine tries to connect to the wireless network you have selected. Your Wi-Fi light will remain lit when your printer is connected to your Wi-Fi network.</p>
<p>- If your Brother machine connected successfully: The machine's LCD displays <strong>Connected</strong>.</p>
<p>- If the connection failed: The machine will print a wireless connection report. Check the error code on the printed report.</p>
<p>10. Swipe left to install the Print Service app.</p>"""

/**
 * Japanese counterpart of GUIDE_BROTHER. The sub-items of steps 8 and 9 are numbered i. and ii.
 * instead of starting with a hyphen, and the labels are plain text without <strong>.
 */
const val GUIDE_BROTHER_JA =
        """<p>ブラザー<br />
セットアップは簡単です。始めましょう！<br />
1.プリンターを Wi-Fi ルーターの近くに置きます。ブラザーのマシンの電源を入れます。<br />
2.マシンのコントロールパネルのメニューボタンを押します。<br />
3.上矢印キーまたは下矢印キーを押して [ネットワーク]を選択し、[OK]を押します。<br />
4.上矢印キーまたは下矢印キーを押して WLAN を選択し、[OK]を押します。（この手順は、すべてのマシンに適用できるとは限りません。）<br />
5.上矢印キーまたは下矢印キーを押してセットアップウィザードを選択し、[OK]を押します。<br />
6.WLAN を有効にするのはいつですか？が表示されたら、[はい]を選択してワイヤレスネットワークを有効にします。これにより、ワイヤレスセットアップウィザードが起動します。<br />
7.マシンはネットワークを検索し、利用可能なネットワーク名（SSID）のリストを表示します。<br />
SSID のリストが表示されたら、上矢印キーまたは下矢印キーを押して、前に書き留めた SSID を選択し、[OK]を押します。<br />
8.次のいずれかを実行します<br />
i.ネットワークキー（パスワード）を必要とする認証および暗号化方式を使用する場合：ネットワークキーを入力し、[OK]を押して設定を適用します。[はい]を選択して設定を適用します。<br />
 ii.認証方法がオープンシステムで、暗号化モードがなしの場合：次の手順に進みます。<br />
9.マシンは、選択したワイヤレスネットワークへの接続を試みます。プリンターが Wi-Fi ネットワークに接続されている場合、Wi-Fi ライトは点灯したままになります。<br />
i.ブラザーマシンが正常に接続された場合：マシンの LCD に「接続済み」と表示されます。 <br />
ii.接続に失敗した場合：マシンはワイヤレス接続レポートを印刷します。印刷されたレポートのエラーコードを確認してください。<br />
10.左にスワイプして、PrintService アプリをインストールします。</p>"""

/**
 * Holds two independent procedures, headed A and B, each numbered from 1 and each ending with the
 * swipe step (step 7 in A, step 8 in B). Curly quotes are written as &ldquo; and &rdquo; entities,
 * and the closing &nbsp; paragraph adds a blank line after section B.
 */
const val GUIDE_LEXMARK =
        """<p>Setting up is easy. Let&rsquo;s get started!</p>
<p><strong>A. Printers with Two Line LCD&rsquo;s:</strong></p>
<p>1. Using the &gt; Arrow key select the Settings option and Press OK.</p>
<p>2. Using the right arrow key find Network/Ports option and Press OK.</p>
<p>3. Wireless option and Press OK.</p>
<p>4. Wi-Fi Protected Setup and Press OK.</p>
<p>5. Select Start Push Button Method and Press OK.</p>
<p>6. Now, A message will appear &ldquo;Press the WPS Key on your router within 2 minutes&rdquo;.</p>
<p>7. Swipe left to install the Print Service app.</p>
<p><strong>B. Printers with 2.8 inch Touchscreens:</strong></p>
<p>1. Turn on your printer and scroll down to settings option using the touchscreen</p>
<p>2. Under settings scroll down using the touchscreen and tap Network/Ports.</p>
<p>3. Next Tap on Wireless option</p>
<p>4. Tap on Wi-Fi Protected Setup</p>
<p>5. Start Push Button Method</p>
<p>6. Press the WPS Key on your router within 2 minutes to complete the setup.</p>
<p>7. To make sure your printer is connected to the Wireless Network, check Network Status on your Lexmark Printer.</p>
<p>8. Swipe left to install the Print Service app.</p>
<p>&nbsp;</p>"""

/**
 * Japanese counterpart of GUIDE_LEXMARK with the same sections A and B. Here the section headers
 * are plain lines rather than bold.
 */
const val GUIDE_LEXMARK_JA =
        """<p>Lexmark <br />
設定は簡単です。始めましょう！<br />
A.2 ライン LCD を備えたプリンター：<br />
1.>矢印キーを使用して、[設定]オプションを選択し、[OK]を押します。<br />
2.右矢印キーを使用して [ネットワーク/ポート]オプションを見つけ、[OK]を押します。<br />
3.ワイヤレスオプションと OK を押します。<br />
4.Wi-Fi Protected Setup を選択し、[OK]を押します。<br />
5.Start Push Button Method を選択し、OK を押します。<br />
6.これで、「2 分以内にルーターの WPS キーを押してください」というメッセージが表示されます。<br />
7.左にスワイプして、PrintService アプリをインストールします。 <br />
B.2.8 インチのタッチスクリーンを備えたプリンター：<br />
1.プリンタの電源を入れ、タッチスクリーンを使用して設定オプションまでスクロールダウンします。<br />
2.[設定]で、タッチスクリーンを使用して下にスクロールし、[ネットワーク/ポート]をタップします。<br />
3.次にワイヤレスオプションをタップします。<br />
4.Wi-Fi Protected Setup をタップします。<br />
5.プッシュボタン方式を開始します。<br />
6.2 分以内にルーターの WPS キーを押して、セットアップを完了します。<br />
7.プリンタがワイヤレスネットワークに接続されていることを確認するには、Lexmark プリンタのネットワークステータスを確認してください。<br />
8.左にスワイプして、PrintService アプリをインストールします。</p>"""

/**
 * Uses no markup beyond <p> and the &rsquo; entity. In-app labels such as ADD PRINTER are set off
 * by capital letters instead of <strong>.
 */
const val GUIDE_CANON = """<p>Setting up is easy. Let&rsquo;s get started!</p>
<p>1. Place the printer near the Wi-Fi router. Turn your printer on.</p>
<p>2. Check the blue Wi-Fi light on your printer. You should be able to see a quick flashing light and the ON line will be lit.</p>
<p>3. Download the Canon print app on your android device by tapping the Google Play Store icon and follow the given instructions to complete its installation.</p>
<p>4. Open the Canon print app. On the main screen, tap the ADD PRINTER icon, tap REGISTER PRINTER then tap PRINTER SETUP. Tap CONNECT VIA WIRELESS ROUTER.</p>
<p>5. Select the access point or wireless network name you would like to use. Enter the password for your wireless network and tap OK.</p>
<p>6. The network settings will be sent to the printer. Tap OK when prompted.</p>
<p>7. Verify if the printer is detected. Choose the name of your printer to connect the printer with your device.</p>
<p>8. When the message appears, tap OK.</p>
<p>9. Swipe left to install the Print Service app.</p>"""

/**
 * Japanese counterpart of GUIDE_CANON, in which the capitalized labels of the English steps become
 * bracketed [ ] labels.
 */
const val GUIDE_CANON_JA =
        """<p>キヤノン<br />
セットアップは簡単です。始めましょう！<br />
1.プリンターを Wi-Fi ルーターの近くに置きます。プリンターの電源を入れます。<br />
2.プリンターの青い Wi-Fi ライトを確認します。すばやく点滅するライトが表示され、ON ラインが点灯します。<br />
3.Google Play ストアアイコンをタップして Android デバイスに Canon プリントアプリをダウンロードし、所定の手順に従ってインストールを完了します。<br />
4.Canon プリントアプリを開きます。メイン画面で、[プリンターの追加]アイコンをタップし、[プリンターの登録]をタップしてから、[プリンターの設定]をタップします。[ワイヤレスルーター経由で接続]をタップします。<br />
5.使用するアクセスポイントまたはワイヤレスネットワーク名を選択します。ワイヤレスネットワークのパスワードを入力し、[OK]をタップします。<br />
6.ネットワーク設定がプリンターに送信されます。プロンプトが表示されたら [OK]をタップします。<br />
7.プリンターが検出されたかどうかを確認します。プリンターの名前を選択して、プリンターをデバイスに接続します。<br />
8.メッセージが表示されたら、[OK]をタップします。<br />
9.左にスワイプして、PrintService アプリをインストールします。</p>"""

/**
 * The three sub-actions of step 1 are separate paragraphs starting with a hyphen. The menu path in
 * step 2 is written with &gt; entities between the menu names.
 */
const val GUIDE_XEROX = """<p>Setting up is easy. Let&rsquo;s get started!</p>
<p>1. At the printer control panel, log in as a system administrator.</p>
<p>- Press the Log In button.</p>
<p>- Touch or type admin.</p>
<p>- Type the administrator password, then touch OK.</p>
<p>2. Press the Home button. Touch Device &gt; Connectivity &gt; Wi-Fi.</p>
<p>3. From the list of wireless networks, select the name of your wireless network.</p>
<p>4. If required, enter the wireless network's password and touch OK.</p>
<p>5. Touch Close on the notification.</p>
<p>6. To activate your Wi-Fi setting changes, press the Home button.</p>
<p>7. At the prompt, touch Restart Now.</p>
<p>8. Swipe left to install the Print Service app.</p>"""

/**
 * Japanese counterpart of GUIDE_XEROX, in which the sub-actions of step 1 are numbered i. to iii.
 * instead of using hyphens.
 */
const val GUIDE_XEROX_JA =
        """<p>Xerox <br />
セットアップは簡単です。始めましょう！<br />
1.プリンターのコントロールパネルで、システム管理者としてログインします。<br />
i.ログインボタンを押します。 <br />
ii.admin をタッチまたは入力します。 <br />
iii.管理者パスワードを入力し、[OK]をタッチします。<br />
2.ホームボタンを押します。[デバイス]> [接続]> [Wi-Fi]をタップします。<br />
3.ワイヤレスネットワークのリストから、ワイヤレスネットワークの名前を選択します。4.必要に応じて、ワイヤレスネットワークのパスワードを入力し、[OK]をタッチします。<br />
5.通知で [閉じる]をタッチします。<br />
6.Wi-Fi 設定の変更を有効にするには、ホームボタンを押します。<br />
7.プロンプトで、[今すぐ再起動]をタッチします。<br />
8.左にスワイプして、PrintService アプリをインストールします。</p>"""

/**
 * Holds the value property of each category rather than the enum entries themselves, so a lookup
 * in this list takes such values, not MimeTypeCategorySupport entries.
 */
val MIME_TYPE_GOOGLE_DOC_ONLINE_SUPPORTED = listOf(
    FileSupportDriveConvert.MimeTypeCategorySupport.GOOGLE_DOC.value,
    FileSupportDriveConvert.MimeTypeCategorySupport.GOOGLE_SHEET.value,
    FileSupportDriveConvert.MimeTypeCategorySupport.GOOGLE_SLIDE.value,
)
/**
 * Exact, lower-case MIME type strings. Since List.contains compares with equals, a differently
 * cased type such as image/JPEG would not match, and neither would a type not listed here, such as
 * image/bmp.
 */
val MIME_TYPE_IMAGE_SUPPORTED = listOf(
    "image/gif",
    "image/jpeg",
    "image/png",
    "image/webp",
)

/**
 * Pairs each category with the MimeTypeFileSupport entries listed under it: four for GOOGLE_DOC
 * (DOCX, DOC, HTML, TXT), three for GOOGLE_SHEET (XLS, XLSX, CSV_ONLY_FIRST_SHEET) and two for
 * GOOGLE_SLIDE (PPT, PPTX). That makes nine entries in all, and no file type appears under more
 * than one category, so a search for XLSX finds only the GOOGLE_SHEET entry. Every entry is built
 * with named arguments, so which value goes to which parameter does not depend on the
 * constructor's parameter order.
 */
val SUPPORT_DRIVE_CONVERT = listOf(
    FileSupportDriveConvert(
        mimeTypeCategory = FileSupportDriveConvert.MimeTypeCategorySupport.GOOGLE_DOC,
        mimeTypeFile = listOf(
            FileSupportDriveConvert.MimeTypeFileSupport.DOCX,
            FileSupportDriveConvert.MimeTypeFileSupport.DOC,
            FileSupportDriveConvert.MimeTypeFileSupport.HTML,
            FileSupportDriveConvert.MimeTypeFileSupport.TXT,
        )
    ),
    FileSupportDriveConvert(
        mimeTypeCategory = FileSupportDriveConvert.MimeTypeCategorySupport.GOOGLE_SHEET,
        mimeTypeFile = listOf(
            FileSupportDriveConvert.MimeTypeFileSupport.XLS,
            FileSupportDriveConvert.MimeTypeFileSupport.XLSX,
            FileSupportDriveConvert.MimeTypeFileSupport.CSV_ONLY_FIRST_SHEET,
        )
    ),
    FileSupportDriveConvert(
        mimeTypeCategory = FileSupportDriveConvert.MimeTypeCategorySupport.GOOGLE_SLIDE,
        mimeTypeFile = listOf(
            FileSupportDriveConvert.MimeTypeFileSupport.PPT,
            FileSupportDriveConvert.MimeTypeFileSupport.PPTX,
        )
    ),
)
