package app.mvp.view;

public interface FileSaveView extends BaseView {
     void saveFile(y5.C_2 body);
}
