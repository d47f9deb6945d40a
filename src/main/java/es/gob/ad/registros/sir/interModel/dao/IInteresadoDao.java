package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.IDao;
import es.gob.ad.registros.sir.interModel.model.Interesado;

import java.util.List;

/**
 * The Interface IInteresadoDao.
 */
public interface IInteresadoDao extends IDao<Interesado,Long> {

	/**
	 * Devuelve los interesados presentes en un asiento dado su codigo de
	 * intercambio
	 * 
	 * @param cdIntercambio
	 *            the cd intercambio
	 * @return the interesados by cd intercambio
	 */
	List<Interesado> getInteresadosByCdIntercambio(String cdIntercambio);

}
