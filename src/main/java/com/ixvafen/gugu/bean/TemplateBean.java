/*
 * Holds a list of templates, each with its own stored fields plus an isSelect flag that belongs
 * only to the in-memory object. Neither class implements Serializable. Nothing here clears other
 * templates when one is selected, so keeping a single selection is left to whoever calls
 * setSelect.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class TemplateBean {

    /**
     * Null until set. Test it before iterating.
     */
    private List<Template> template;

    public List<Template> getTemplate() {
        return template;
    }

    public void setTemplate(List<Template> template) {
        this.template = template;
    }

    public static class Template{

        private int addtime;
        private String content;
        private String img;
        private int memberId;
        private int templateId;
        private String title;
        /**
         * isSelect starts false and changes only through setSelect. The setter takes a parameter
         * named select and assigns it to isSelect.
         */
        private boolean isSelect = false;

        public int getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getTemplateId() {
            return templateId;
        }

        public String getTitle() {
            return title;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
