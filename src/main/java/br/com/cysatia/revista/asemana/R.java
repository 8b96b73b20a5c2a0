package br.com.cysatia.revista.asemana;

public final class R {
    public static final class anim {
        public static final int slide_in_from_bottom=0x7f040000;
        public static final int slide_in_from_top=0x7f040001;
        public static final int slide_out_to_bottom=0x7f040002;
        public static final int slide_out_to_top=0x7f040003;
    }
    public static final class animator {
        public static final int info=0x7f050000;
    }
    public static final class attr {
        public static final int ptrRefreshableViewBackground=0x7f010000;
        public static final int ptrHeaderBackground=0x7f010001;
        public static final int ptrHeaderTextColor=0x7f010002;
        public static final int ptrHeaderSubTextColor=0x7f010003;
        public static final int ptrMode=0x7f010004;
        public static final int ptrShowIndicator=0x7f010005;
        public static final int ptrDrawable=0x7f010006;
        public static final int ptrDrawableStart=0x7f010007;
        public static final int ptrDrawableEnd=0x7f010008;
        public static final int ptrOverScroll=0x7f010009;
        public static final int ptrHeaderTextAppearance=0x7f01000a;
        public static final int ptrSubHeaderTextAppearance=0x7f01000b;
        public static final int ptrAnimationStyle=0x7f01000c;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
        public static final int ptrListViewExtrasEnabled=0x7f01000e;
        public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
        public static final int ptrAdapterViewBackground=0x7f010010;
        public static final int ptrDrawableTop=0x7f010011;
        public static final int ptrDrawableBottom=0x7f010012;
    }
    public static final class color {
        public static final int canvas=0x7f060000;
        public static final int toolbar=0x7f060001;
        public static final int page_indicator=0x7f060002;
        public static final int busy_indicator=0x7f060003;
        public static final int button_normal=0x7f060004;
        public static final int button_pressed=0x7f060005;
        public static final int text_normal=0x7f060006;
        public static final int text_pressed=0x7f060007;
        public static final int text_border_normal=0x7f060008;
        public static final int text_border_pressed=0x7f060009;
        public static final int text_border_focused=0x7f06000a;
        public static final int seek_thumb=0x7f06000b;
        public static final int seek_progress=0x7f06000c;
        public static final int cor_revista=0x7f06000d;
        public static final int cor_revista_bt=0x7f06000e;
        public static final int cor_revista_bt_press=0x7f06000f;
        public static final int thumbnail_selected_background=0x7f060010;
        public static final int bar=0x7f060011;
        public static final int black=0x7f060012;
        public static final int white=0x7f060013;
        public static final int cor_istoe=0x7f060014;
        public static final int cor_titulo=0x7f060015;
        public static final int cor_sub_titulo=0x7f060016;
        public static final int cor_baixar=0x7f060017;
        public static final int cor_baixar_press=0x7f060018;
    }
    public static final class dimen {
        public static final int page_preview_size=0x7f070000;
        public static final int width_title=0x7f070001;
        public static final int indicator_right_padding=0x7f070002;
        public static final int indicator_corner_radius=0x7f070003;
        public static final int indicator_internal_padding=0x7f070004;
        public static final int header_footer_left_right_padding=0x7f070005;
        public static final int header_footer_top_bottom_padding=0x7f070006;
        public static final int width_baixar=0x7f070007;
        public static final int height_baixar=0x7f070008;
        public static final int font_size1=0x7f070009;
        public static final int font_size_sub=0x7f07000a;
        public static final int font_size3=0x7f07000b;
        public static final int margin_gridview=0x7f07000c;
        public static final int vertical_space=0x7f07000d;
        public static final int padding_lateral=0x7f07000e;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg_masteripad=0x7f020001;
        public static final int botao=0x7f020002;
        public static final int botao_press=0x7f020003;
        public static final int botaosobre=0x7f020004;
        public static final int botaosobre_pressionado=0x7f020005;
        public static final int botaosobreipad=0x7f020006;
        public static final int bt_email=0x7f020007;
        public static final int bt_email_press=0x7f020008;
        public static final int busy=0x7f020009;
        public static final int button=0x7f02000a;
        public static final int button_baixar=0x7f02000b;
        public static final int button_baixar_new=0x7f02000c;
        public static final int button_capa=0x7f02000d;
        public static final int button_email=0x7f02000e;
        public static final int button_more=0x7f02000f;
        public static final int button_sobre=0x7f020010;
        public static final int button_texto=0x7f020011;
        public static final int capa=0x7f020012;
        public static final int click1=0x7f020013;
        public static final int click2=0x7f020014;
        public static final int click3=0x7f020015;
        public static final int click3_t=0x7f020016;
        public static final int darkdenim3=0x7f020017;
        public static final int default_ptr_flip=0x7f020018;
        public static final int default_ptr_rotate=0x7f020019;
        public static final int div_horizontal=0x7f02001a;
        public static final int div_horizontal2=0x7f02001b;
        public static final int div_vertical=0x7f02001c;
        public static final int divisor_navbar=0x7f02001d;
        public static final int domm_mobile350=0x7f02001e;
        public static final int filme1=0x7f02001f;
        public static final int filme2=0x7f020020;
        public static final int filme3=0x7f020021;
        public static final int filme3_t=0x7f020022;
        public static final int ic_annot=0x7f020023;
        public static final int ic_annotation=0x7f020024;
        public static final int ic_arrow_left=0x7f020025;
        public static final int ic_arrow_right=0x7f020026;
        public static final int ic_arrow_up=0x7f020027;
        public static final int ic_cancel=0x7f020028;
        public static final int ic_check=0x7f020029;
        public static final int ic_clipboard=0x7f02002a;
        public static final int ic_dir=0x7f02002b;
        public static final int ic_doc=0x7f02002c;
        public static final int ic_highlight=0x7f02002d;
        public static final int ic_launcher=0x7f02002e;
        public static final int ic_link=0x7f02002f;
        public static final int ic_list=0x7f020030;
        public static final int ic_magnifying_glass=0x7f020031;
        public static final int ic_menu_moreoverflow=0x7f020032;
        public static final int ic_menu_refresh=0x7f020033;
        public static final int ic_more=0x7f020034;
        public static final int ic_pen=0x7f020035;
        public static final int ic_popup_sync=0x7f020036;
        public static final int ic_print=0x7f020037;
        public static final int ic_reflow=0x7f020038;
        public static final int ic_select=0x7f020039;
        public static final int ic_strike=0x7f02003a;
        public static final int ic_trash=0x7f02003b;
        public static final int ic_underline=0x7f02003c;
        public static final int ic_updir=0x7f02003d;
        public static final int icon=0x7f02003e;
        public static final int icon_avisoipad=0x7f02003f;
        public static final int indicator_arrow=0x7f020040;
        public static final int indicator_bg_bottom=0x7f020041;
        public static final int indicator_bg_top=0x7f020042;
        public static final int link4_1=0x7f020043;
        public static final int link4_2=0x7f020044;
        public static final int link4_3=0x7f020045;
        public static final int link4_3_=0x7f020046;
        public static final int link4_3_old=0x7f020047;
        public static final int link4_3_t=0x7f020048;
        public static final int link_preto=0x7f020049;
        public static final int logo=0x7f02004a;
        public static final int logo_domm_transp=0x7f02004b;
        public static final int menu2ipad=0x7f02004c;
        public static final int menuipad=0x7f02004d;
        public static final int page_num=0x7f02004e;
        public static final int popup=0x7f02004f;
        public static final int search=0x7f020050;
        public static final int seek_progress=0x7f020051;
        public static final int seek_thumb=0x7f020052;
        public static final int sound=0x7f020053;
        public static final int tiled_background=0x7f020054;
        public static final int white=0x7f020055;
    }
    public static final class id {
        public static final int flip=0x7f0a0008;
        public static final int switcher=0x7f0a0011;
        public static final int scrollview=0x7f0a000b;
        public static final int layout_about=0x7f0a000c;
        public static final int video_view=0x7f0a000f;
        public static final int btMaisAplicativos=0x7f0a000e;
        public static final int sound_back=0x7f0a0010;
        public static final int topBar0Main=0x7f0a0012;
        public static final int docNameText=0x7f0a0013;
        public static final int outlineButton=0x7f0a0016;
        public static final int reflowButton=0x7f0a0015;
        public static final int linkButton=0x7f0a0014;
        public static final int searchButton=0x7f0a0017;
        public static final int moreButton=0x7f0a0018;
        public static final int topBar1Search=0x7f0a0019;
        public static final int searchText=0x7f0a001b;
        public static final int cancelSearch=0x7f0a001a;
        public static final int searchBack=0x7f0a001c;
        public static final int searchForward=0x7f0a001d;
        public static final int topBar2Annot=0x7f0a001e;
        public static final int annotType=0x7f0a002f;
        public static final int underlineButton=0x7f0a0021;
        public static final int strikeOutButton=0x7f0a0022;
        public static final int highlightButton=0x7f0a0020;
        public static final int cancelAnnotButton=0x7f0a001f;
        public static final int topBar3Delete=0x7f0a0024;
        public static final int deleteLabel=0x7f0a0026;
        public static final int inkButton=0x7f0a0023;
        public static final int deleteButton=0x7f0a0027;
        public static final int cancelDeleteButton=0x7f0a0025;
        public static final int topBar4More=0x7f0a0028;
        public static final int printButton=0x7f0a002a;
        public static final int copyTextButton=0x7f0a002b;
        public static final int editAnnotButton=0x7f0a002c;
        public static final int cancelMoreButton=0x7f0a0029;
        public static final int topBar5Accept=0x7f0a002d;
        public static final int acceptButton=0x7f0a0030;
        public static final int cancelAcceptButton=0x7f0a002e;
        public static final int lowerButtons=0x7f0a0031;
        public static final int PreviewBarHolder=0x7f0a0032;
        public static final int info=0x7f0a0033;
        public static final int ivCapa=0x7f0a0034;
        public static final int progressBar=0x7f0a0035;
        public static final int tvTitulo=0x7f0a0036;
        public static final int tvData=0x7f0a0037;
        public static final int btBaixar=0x7f0a0038;
        public static final int btAvaliarAplicativo=0x7f0a000d;
        public static final int btMore=0x7f0a0042;
        public static final int gridView=0x7f0a0045;
        public static final int fl_inner=0x7f0a0046;
        public static final int icon=0x7f0a003d;
        public static final int name=0x7f0a003e;
        public static final int PreviewPageLinearLayout=0x7f0a003f;
        public static final int PreviewPageImageView=0x7f0a0040;
        public static final int PreviewPageNumber=0x7f0a0041;
        public static final int generic_menu_list=0x7f0a0039;
        public static final int title=0x7f0a003b;
        public static final int page=0x7f0a003c;
        public static final int generic_menu_list_item_text=0x7f0a003a;
        public static final int webview=0x7f0a000a;
        public static final int layout_root_spinner=0x7f0a004b;
        public static final int progressBar1=0x7f0a004c;
        public static final int nao_ha=0x7f0a0043;
        public static final int pullRefresh=0x7f0a0044;
        public static final int gridview=0x7f0a0009;
        public static final int pull_to_refresh_progress=0x7f0a0048;
        public static final int pull_to_refresh_image=0x7f0a0047;
        public static final int pull_to_refresh_text=0x7f0a0049;
        public static final int pull_to_refresh_sub_text=0x7f0a004a;
        public static final int both=0x7f0a0003;
        public static final int disabled=0x7f0a0000;
        public static final int manualOnly=0x7f0a0004;
        public static final int pullDownFromTop=0x7f0a0005;
        public static final int pullUpFromBottom=0x7f0a0006;
        public static final int rotate=0x7f0a0007;
        public static final int pullFromStart=0x7f0a0001;
        public static final int pullFromEnd=0x7f0a0002;
    }
    public static final class integer {
        public static final int quant_colunas=0x7f0b0000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_video_player=0x7f030001;
        public static final int buttons=0x7f030002;
        public static final int clique_aqui=0x7f030003;
        public static final int elemento_grid=0x7f030004;
        public static final int elemento_grid_new=0x7f030005;
        public static final int generic_menu=0x7f030006;
        public static final int generic_menu_list_item=0x7f030007;
        public static final int main=0x7f030008;
        public static final int outline_entry=0x7f030009;
        public static final int picker_entry=0x7f03000a;
        public static final int preview_pager_item_layout=0x7f03000b;
        public static final int principal=0x7f03000c;
        public static final int print_dialog=0x7f03000d;
        public static final int pull_to_refresh_header_horizontal=0x7f03000e;
        public static final int pull_to_refresh_header_vertical=0x7f03000f;
        public static final int spinner=0x7f030010;
        public static final int splashscreen=0x7f030011;
        public static final int textentry=0x7f030012;
        public static final int webview=0x7f030013;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int webview=0x7f080001;
        public static final int version=0x7f080002;
        public static final int accept=0x7f080003;
        public static final int cancel=0x7f080004;
        public static final int cannot_open_buffer=0x7f080005;
        public static final int cannot_open_document=0x7f080006;
        public static final int cannot_open_document_Reason=0x7f080007;
        public static final int cannot_open_file_Path=0x7f080008;
        public static final int choose_value=0x7f080009;
        public static final int copied_to_clipboard=0x7f08000a;
        public static final int clique=0x7f08000b;
        public static final int copy=0x7f08000c;
        public static final int copy_text=0x7f08000d;
        public static final int copy_text_to_the_clipboard=0x7f08000e;
        public static final int delete=0x7f08000f;
        public static final int dismiss=0x7f080010;
        public static final int document_has_changes_save_them_=0x7f080011;
        public static final int draw_annotation=0x7f080012;
        public static final int edit_annotations=0x7f080013;
        public static final int enter_password=0x7f080014;
        public static final int entering_reflow_mode=0x7f080015;
        public static final int fill_out_text_field=0x7f080016;
        public static final int format_currently_not_supported=0x7f080017;
        public static final int highlight=0x7f080018;
        public static final int ink=0x7f080019;
        public static final int leaving_reflow_mode=0x7f08001a;
        public static final int more=0x7f08001b;
        public static final int no=0x7f08001c;
        public static final int no_further_occurrences_found=0x7f08001d;
        public static final int no_media_hint=0x7f08001e;
        public static final int no_media_warning=0x7f08001f;
        public static final int no_text_selected=0x7f080020;
        public static final int not_supported=0x7f080021;
        public static final int nothing_to_save=0x7f080022;
        public static final int okay=0x7f080023;
        public static final int outline_title=0x7f080024;
        public static final int parent_directory=0x7f080025;
        public static final int picker_title_App_Ver_Dir=0x7f080026;
        public static final int print=0x7f080027;
        public static final int print_failed=0x7f080028;
        public static final int save=0x7f080029;
        public static final int search=0x7f08002a;
        public static final int search_backwards=0x7f08002b;
        public static final int search_document=0x7f08002c;
        public static final int search_forwards=0x7f08002d;
        public static final int searching_=0x7f08002e;
        public static final int select=0x7f08002f;
        public static final int select_text=0x7f080030;
        public static final int strike_out=0x7f080031;
        public static final int text_not_found=0x7f080032;
        public static final int toggle_links=0x7f080033;
        public static final int underline=0x7f080034;
        public static final int yes=0x7f080035;
        public static final int pull_to_refresh_pull_label=0x7f080036;
        public static final int pull_to_refresh_release_label=0x7f080037;
        public static final int pull_to_refresh_refreshing_label=0x7f080038;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080039;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f08003a;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f08003b;
        public static final int app_not_find=0x7f08003c;
        public static final int about_domm=0x7f08003d;
        public static final int abrir=0x7f08003f;
        public static final int ainda_nao_ha=0x7f080040;
        public static final int aviso=0x7f080041;
        public static final int baixar=0x7f080042;
        public static final int baixando=0x7f080043;
        public static final int conecte_internet=0x7f080045;
        public static final int troca=0x7f080044;
        public static final int mais_aplicativos=0x7f080046;
        public static final int avaliar_aplicativo=0x7f08003e;
        public static final int sobre=0x7f080047;
        public static final int sobre_texto1=0x7f080048;
        public static final int sobre_texto2=0x7f080049;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int Theme_PopUp=0x7f090002;
    }
    public static final class styleable {
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int TwoWayView_android_alpha = 51;
        public static final int TwoWayView_android_background = 13;
        public static final int TwoWayView_android_choiceMode = 37;
        public static final int TwoWayView_android_clickable = 30;
        public static final int TwoWayView_android_contentDescription = 45;
        public static final int TwoWayView_android_drawSelectorOnTop = 36;
        public static final int TwoWayView_android_drawingCacheQuality = 33;
        public static final int TwoWayView_android_duplicateParentState = 34;
        public static final int TwoWayView_android_fadeScrollbars = 48;
        public static final int TwoWayView_android_fadingEdge = 24;
        public static final int TwoWayView_android_fadingEdgeLength = 25;
        public static final int TwoWayView_android_filterTouchesWhenObscured = 50;
        public static final int TwoWayView_android_focusable = 19;
        public static final int TwoWayView_android_focusableInTouchMode = 20;
        public static final int TwoWayView_android_hapticFeedbackEnabled = 43;
        public static final int TwoWayView_android_id = 9;
        public static final int TwoWayView_android_isScrollContainer = 42;
        public static final int TwoWayView_android_keepScreenOn = 41;
        public static final int TwoWayView_android_layerType = 63;
        public static final int TwoWayView_android_onClick = 44;
        public static final int TwoWayView_android_listSelector = 35;
        public static final int TwoWayView_android_longClickable = 31;
        public static final int TwoWayView_android_minHeight = 39;
        public static final int TwoWayView_android_minWidth = 38;
        public static final int TwoWayView_android_nextFocusDown = 29;
        public static final int TwoWayView_android_nextFocusForward = 62;
        public static final int TwoWayView_android_nextFocusLeft = 26;
        public static final int TwoWayView_android_nextFocusRight = 27;
        public static final int TwoWayView_android_nextFocusUp = 28;
        public static final int TwoWayView_android_orientation = 8;
        public static final int TwoWayView_android_overScrollMode = 49;
        public static final int TwoWayView_android_saveEnabled = 32;
        public static final int TwoWayView_android_soundEffectsEnabled = 40;
        public static final int TwoWayView_android_transformPivotX = 52;
        public static final int TwoWayView_android_transformPivotY = 53;
        public static final int TwoWayView_android_translationX = 54;
        public static final int TwoWayView_android_translationY = 55;
        public static final int TwoWayView_android_scaleX = 56;
        public static final int TwoWayView_android_scaleY = 57;
        public static final int TwoWayView_android_rotation = 58;
        public static final int TwoWayView_android_rotationX = 59;
        public static final int TwoWayView_android_rotationY = 60;
        public static final int TwoWayView_android_verticalScrollbarPosition = 61;
        public static final int TwoWayView_android_visibility = 21;
        public static final int TwoWayView_android_fitsSystemWindows = 22;
         public static final int TwoWayView_android_scrollbars = 23;
         public static final int TwoWayView_android_padding = 14;
         public static final int TwoWayView_android_scrollX = 11;
         public static final int TwoWayView_android_scrollY = 12;
         public static final int TwoWayView_android_scrollbarFadeDuration = 46;
         public static final int TwoWayView_android_scrollbarDefaultDelayBeforeFade = 47;
        public static final int TwoWayView_android_scrollbarSize = 0;
        public static final int TwoWayView_android_scrollbarThumbHorizontal = 1;
        public static final int TwoWayView_android_scrollbarThumbVertical = 2;
        public static final int TwoWayView_android_scrollbarTrackHorizontal = 3;
        public static final int TwoWayView_android_scrollbarTrackVertical = 4;
         public static final int TwoWayView_android_scrollbarAlwaysDrawVerticalTrack = 6;
         public static final int TwoWayView_android_scrollbarAlwaysDrawHorizontalTrack = 5;
         public static final int TwoWayView_android_scrollbarStyle = 7;
         public static final int TwoWayView_android_paddingTop = 16;
         public static final int TwoWayView_android_paddingBottom = 18;
         public static final int TwoWayView_android_paddingEnd = 69;
         public static final int TwoWayView_android_paddingStart = 68;
         public static final int TwoWayView_android_paddingRight = 17;
         public static final int TwoWayView_android_paddingLeft = 15;
         public static final int TwoWayView_android_requiresFadingEdge = 64;
         public static final int TwoWayView_android_tag = 10;
         public static final int TwoWayView_android_textAlignment = 66;
        public static final int TwoWayView_android_textDirection = 65;
        public static final int TwoWayView_android_layoutDirection = 67;
        public static final int[] PullToRefresh = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int[] TwoWayView = {
            0x01010063, 0x01010064, 0x01010065, 0x01010066, 0x01010067,
            0x01010068, 0x01010069, 0x0101007f, 0x010100c4, 0x010100d0,
            0x010100d1, 0x010100d2, 0x010100d3, 0x010100d4, 0x010100d5,
            0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100da,
            0x010100db, 0x010100dc, 0x010100dd, 0x010100de, 0x010100df,
            0x010100e0, 0x010100e1, 0x010100e2, 0x010100e3, 0x010100e4,
            0x010100e5, 0x010100e6, 0x010100e7, 0x010100e8, 0x010100e9,
            0x010100fb, 0x010100fc, 0x0101012b, 0x0101013f, 0x01010140,
            0x01010215, 0x01010216, 0x0101024e, 0x0101025e, 0x0101026f,
            0x01010273, 0x010102a8, 0x010102a9, 0x010102aa, 0x010102c1,
            0x010102c4, 0x0101031f, 0x01010320, 0x01010321, 0x01010322,
            0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x01010334, 0x0101033c, 0x01010354, 0x010103a5,
            0x010103b0, 0x010103b1, 0x010103b2, 0x010103b3, 0x010103b4
        };
    }
}
